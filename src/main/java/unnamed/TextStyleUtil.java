/*
 * Supplies default text values and mergeStyle, which overlays optional overrides on a base
 * TextStyle. Unset overrides are null, color 16L, or a long with zero unit type. When every set
 * override already matches the base, mergeStyle returns the base itself. Otherwise it builds a new
 * TextStyle from each set override and the base's value for the rest.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextStyleUtil {
    public static final long DefaultFontSize = TextUnits.sp(14);
    public static final long DefaultLetterSpacing = TextUnits.sp(0);
    public static final long DefaultColor = ColorUtil.Black;
    /**
     * A solid fill of the default color, or the empty brush when that color equals the sentinel.
     */
    public static final BrushValue DefaultBrush;

    static {
        long defaultColor = ColorUtil.Black;
        // 16L is the "no color" sentinel
        DefaultBrush = defaultColor != 16L ? new ColorFill(defaultColor) : Defaults.EmptyBrush;
    }

    /**
     * A brush takes precedence over color: a SolidColorBrush is passed with alpha through
     * RoundingUtil.applyAlpha into a ColorFill, and a ShaderSource becomes a GradientFill. Any
     * other Brush goes to ErrorReporter.fail, and null is returned.
     */
    public static final TextStyle mergeStyle(TextStyle baseStyle, long color, Brush brush, float alpha, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontFamily fontFamily, TextAlign textAlign, String fontFeatures, long lineHeight, TextIndent textIndent, TextDirection textDirection, LineBreak lineBreak, long backgroundColor, TextDecoration textDecoration, Shadow shadow, Brush drawStyle) {
        BrushValue emptyBrush = Defaults.EmptyBrush;
        // the unit type lives in bits 32..39; zero means unspecified
        long fontSizeType = fontSize & 0xff00000000L;
        // nothing differs from the base style: reuse it
        if ((fontSizeType == 0L || TextUnits.isSameUnit(fontSize, baseStyle.fontSize))
                && (brush != null || color == 16L || ColorUtil.isSameColor(color, baseStyle.brush.getColor()))
                && (fontStyle == null || fontStyle.equals(baseStyle.fontStyle))
                && (fontWeight == null || fontWeight.equals(baseStyle.fontWeight))
                && (textAlign == null || textAlign == baseStyle.textAlign)
                && ((lineHeight & 0xff00000000L) == 0L || TextUnits.isSameUnit(lineHeight, baseStyle.lineHeight))
                && (textDecoration == null || textDecoration.equals(baseStyle.textDecoration))
                && Intrinsics.areEqual(brush, baseStyle.brush.getBrush())
                && (brush == null || alpha == baseStyle.brush.getAlpha())
                && (fontFamily == null || fontFamily.equals(baseStyle.fontFamily))
                && (fontFeatures == null || fontFeatures.equals(baseStyle.fontFeatures))) {
            if (textIndent == null || textIndent.equals(baseStyle.textIndent)) {
                if ((textDirection == null || textDirection.equals(baseStyle.textDirection))
                        && (lineBreak == null || lineBreak.equals(baseStyle.lineBreak))
                        && (backgroundColor == 16L || ColorUtil.isSameColor(backgroundColor, baseStyle.background))) {
                    if ((shadow == null || shadow.equals(baseStyle.shadow))
                            && (drawStyle == null || drawStyle.equals(baseStyle.drawStyle))) {
                        return baseStyle;
                    }
                }
            }
        }
        BrushValue foreground;
        // A solid brush whose tinted color equals the sentinel falls back to the empty brush, as
        // does an unset color with no brush.
        if (brush != null) {
            if (brush instanceof SolidColorBrush) {
                long tintedColor = RoundingUtil.applyAlpha(((SolidColorBrush) brush).colorValue, alpha);
                foreground = tintedColor != 16L ? new ColorFill(tintedColor) : emptyBrush;
            } else if (brush instanceof ShaderSource) {
                foreground = new GradientFill((ShaderSource) brush, alpha);
            } else {
                ErrorReporter.fail();
                return null;
            }
        } else if (color != 16L) {
            foreground = new ColorFill(color);
        } else {
            foreground = emptyBrush;
        }
        BrushValue current = baseStyle.brush;
        boolean isGradient = foreground instanceof GradientFill;
        // When both the new and the base foreground are gradients, a NaN alpha on the new one
        // takes the base's alpha.
        if (isGradient && current instanceof GradientFill) {
            GradientFill incoming = (GradientFill) foreground;
            float incomingAlpha = incoming.alpha;
            foreground = new GradientFill(incoming.shader, Float.isNaN(incomingAlpha) ? ((GradientFill) current).alpha : incomingAlpha);
        } else if ((!isGradient || current instanceof GradientFill) && (!isGradient && current instanceof GradientFill || foreground.equals(emptyBrush))) {
            foreground = current;
        }
        // Each other property takes the override when set and the base's value otherwise, using
        // the same unset tests, e.g. a fontSize with zero unit type keeps baseStyle.fontSize.
        return new TextStyle(foreground, fontSizeType == 0L ? baseStyle.fontSize : fontSize, fontWeight != null ? fontWeight : baseStyle.fontWeight, fontStyle != null ? fontStyle : baseStyle.fontStyle, fontFamily != null ? fontFamily : baseStyle.fontFamily, textAlign != null ? textAlign : baseStyle.textAlign, fontFeatures != null ? fontFeatures : baseStyle.fontFeatures, (lineHeight & 0xff00000000L) == 0L ? baseStyle.lineHeight : lineHeight, textIndent != null ? textIndent : baseStyle.textIndent, textDirection != null ? textDirection : baseStyle.textDirection, lineBreak != null ? lineBreak : baseStyle.lineBreak, backgroundColor != 16L ? backgroundColor : baseStyle.background, textDecoration != null ? textDecoration : baseStyle.textDecoration, shadow != null ? shadow : baseStyle.shadow, drawStyle != null ? drawStyle : baseStyle.drawStyle);
    }
}
