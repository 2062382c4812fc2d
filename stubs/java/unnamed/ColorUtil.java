// Stand-in for Compose UI graphics' Color helpers: colours are packed longs (sRGB ARGB in the high
// 32 bits, as the toolkit packs them); 16L is "unspecified".
package unnamed;

public final class ColorUtil {
    public static final long Unspecified = 16L;
    public static final long Black = fromArgb(0xFF000000L);

    private ColorUtil() {
    }

    public static long fromArgb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static boolean isSameColor(long a, long b) {
        return a == b;
    }

    /** The platform ARGB int of a packed colour. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
