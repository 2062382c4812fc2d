// Stand-in for Compose UI text's span font resolution types (SpanStyle font fields, the font
// family resolver and its typeface results): compile shapes for ContentLambda's default kind,
// which the view stand-in never reaches.
package unnamed;

final class TextFonts {
    private TextFonts() {
    }
}

final class SpanStyleInfo {
    public FontFamilyRef fontFamily;
    public FontWeightSpec fontWeight;
    public FontStyleSpec fontStyle;
    public FontSynthesisSpec fontSynthesis;
}

final class FontFamilyRef {
}

final class FontWeightSpec {
    public static final FontWeightSpec normal = new FontWeightSpec();
}

final class FontStyleSpec {
    public int value;
}

final class FontSynthesisSpec {
    public int value;
}

final class ParagraphFonts {
    public FontResolverState resolverState;
}

final class FontResolverState {
    public Object resolver;
    public TypefaceRecord resolvedTypefaces;
}

interface FontResolver {
    TypefaceResult resolve(FontFamilyRef family, FontWeightSpec weight, int style, int synthesis);
}

class TypefaceResult {
    public Object value;
}

final class TypefaceRecord {
    public Object typeface;

    TypefaceRecord(TypefaceResult result, TypefaceRecord next) {
        typeface = result.value;
    }
}

final class CustomTypefaceSpan {
    CustomTypefaceSpan(int kind, android.graphics.Typeface typeface) {
    }
}
