// Stand-in for Compose UI text's TextStyle; the text views read its size and weight.
package unnamed;

public final class TextStyle {
    public final long fontSize;
    public final FontWeight fontWeight;

    public TextStyle(long fontSize, FontWeight fontWeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    // Compile-only: the other fields TextStyleUtil.mergeStyle reads and its full constructor.
    public BrushValue brush;
    public FontStyle fontStyle;
    public FontFamily fontFamily;
    public TextAlign textAlign;
    public String fontFeatures;
    public long lineHeight;
    public TextIndent textIndent;
    public TextDirection textDirection;
    public LineBreak lineBreak;
    public long background;
    public TextDecoration textDecoration;
    public Shadow shadow;
    public Brush drawStyle;

    public TextStyle(BrushValue brush, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontFamily fontFamily, TextAlign textAlign, String fontFeatures, long lineHeight, TextIndent textIndent, TextDirection textDirection, LineBreak lineBreak, long background, TextDecoration textDecoration, Shadow shadow, Brush drawStyle) {
        this(fontSize, fontWeight);
        this.brush = brush;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
        this.textAlign = textAlign;
        this.fontFeatures = fontFeatures;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.textDirection = textDirection;
        this.lineBreak = lineBreak;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }
}
