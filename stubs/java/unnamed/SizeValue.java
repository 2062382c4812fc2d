// Compile-only stand-in for Compose UI's Size value class (packed long).
package unnamed;

public final class SizeValue {
    public final long packedValue;

    public SizeValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
