// Compile-only stand-in for the Compose hash step of a long field: (hash + value hash) * multiplier.
package unnamed;

public final class HashUtil {
    private HashUtil() {}

    public static int mixLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
