// Stand-in for Compose UI graphics' Color constants (White as the light surface).
package unnamed;

public final class ColorValues {
    public static final long UNSPECIFIED = ColorUtil.Unspecified;
    public static final long defaultColor = ColorUtil.fromArgb(0xFFFFFFFFL);

    private ColorValues() {
    }

    /** Compile-only, for ImageScanKey's hashCode. */
    public static int hashOffset;

    public static boolean same(long a, long b) {
        return a == b;
    }
}
