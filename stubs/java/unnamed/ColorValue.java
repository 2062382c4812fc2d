// Compile-only stand-in for Compose UI graphics' Color value class (packed long).
package unnamed;

public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
