// Compile-only stand-in for Compose UI's Color helpers on packed colour longs (sRGB form: ARGB in
// the high 32 bits).
package unnamed;

public final class ColorOps {
    private ColorOps() {}

    public static int stable;

    public static float alpha(long color) {
        return ((color >>> 56) & 0xff) / 255.0f;
    }

    public static long copyWithAlpha(long color, float alpha) {
        long a = Math.round(Math.max(0.0f, Math.min(alpha, 1.0f)) * 255.0f);
        return (color & 0x00ffffffffffffffL) | (a << 56);
    }

    public static String toColorString(long color) {
        return "Color(" + Long.toHexString(color >>> 32) + ")";
    }

    public static boolean sameColor(long a, long b) {
        return a == b;
    }
}
