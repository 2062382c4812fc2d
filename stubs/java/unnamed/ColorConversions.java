// Compile-only stand-in for Compose's Color.toArgb() (StyledTextPaint's name for ColorUtil.toArgb).
package unnamed;

public final class ColorConversions {
    private ColorConversions() {}

    public static int toArgb(long color) {
        return ColorUtil.toArgb(color);
    }
}
