// Stand-in for Compose UI unit's TextUnit helpers: a size packs its unit type in bits 32..39
// (1 = sp) and its float value in the low 32 bits; 0L is "unspecified".
package unnamed;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static boolean isSameUnit(long a, long b) {
        return a == b;
    }

    /** The value of a packed size (0 when unspecified). */
    public static float value(long size) {
        return (size & 0xFF00000000L) == 0L ? 0f : Float.intBitsToFloat((int) size);
    }
}
