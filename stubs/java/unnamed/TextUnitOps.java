// Compile-only stand-in for Compose UI unit's TextUnit equality and toString (TextIndent).
package unnamed;

public final class TextUnitOps {
    private TextUnitOps() {}

    public static final UnitType[] types = new UnitType[0];

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static String format(long unit) {
        return String.valueOf(Float.intBitsToFloat((int) unit));
    }
}
