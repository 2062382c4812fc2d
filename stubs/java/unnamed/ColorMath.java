// Compile-only stand-in for Compose's Color.modulate(alpha) (StyledTextPaint).
package unnamed;

public final class ColorMath {
    private ColorMath() {}

    public static long modulateAlpha(long color, float alpha) {
        return Float.isNaN(alpha) || alpha >= 1.0f ? color : ColorOps.copyWithAlpha(color, ColorOps.alpha(color) * alpha);
    }
}
