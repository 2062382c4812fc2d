// Compile-only stand-in for Compose UI unit's Int.sp (TextStyleUtil's name for TextUnits.sp).
package unnamed;

public final class UnitUtil {
    private UnitUtil() {}

    public static long sp(int value) {
        return TextUnits.sp(value);
    }
}
