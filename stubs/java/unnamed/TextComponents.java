// Stand-in for Material 3's Text composable, as a TextView. Defaulted arguments arrive as 0L/null/
// 0/false: colour 0L takes the content colour, size 0L the style's (else 14 sp), maxLines 0 means
// unlimited; the masks are ignored.
package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public final class TextComponents {
    private TextComponents() {
    }

    public static void Text(String text, UiModifier modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, long lineHeight, int textAlign, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextView view = new TextView(composer.context);
        view.setText(text);
        composer.emit(view);
        Modifiers.apply(view, modifier);
        long c = color != 0L && color != ColorUtil.Unspecified ? color : (Long) composer.consume(ColorLocal.content);
        view.setTextColor(ColorUtil.toArgb(c));
        long size = (fontSize & 0xFF00000000L) != 0L ? fontSize
                : style != null && (style.fontSize & 0xFF00000000L) != 0L ? style.fontSize : TextUnits.sp(14);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextUnits.value(size));
        FontWeight weight = fontWeight instanceof FontWeight ? (FontWeight) fontWeight : style != null ? style.fontWeight : null;
        if (weight != null && weight.weight >= 500) {
            view.setTypeface(Typeface.create(Typeface.DEFAULT, weight.weight, false));
        }
        if (maxLines > 0) view.setMaxLines(maxLines);
    }

    /** Short form for page code: text in a style (null: body) and colour (0L: content colour). */
    public static void Text(String text, UiModifier modifier, TextStyle style, long color, Composer composer) {
        Text(text, modifier, color, 0L, null, null, 0L, 0L, 0, false, 0, 0, style, composer, 0, 0, 0);
    }
}
