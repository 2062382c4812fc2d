/*
 * Wraps a long holding two 32-bit ints, high word x and low word y. Static helpers add and
 * subtract them lane by lane and format them as "(x, y)".
 */
package unnamed;

public final class PackedIntPair {
    public final long packed;

    public PackedIntPair(long packed) {
        this.packed = packed;
    }

    public static final boolean isEqual(long packed, long other) {
        return packed == other;
    }

    public static final long subtract(long a, long b) {
        int xa = (int) (a >> 32), ya = (int) (a & 0xFFFFFFFFL);
        int xb = (int) (b >> 32), yb = (int) (b & 0xFFFFFFFFL);
        // Each lane wraps on overflow on its own, and masking y keeps a negative result out of the
        // x bits, e.g. (1, 0) minus (0, 1) gives (1, -1).
        return ((long) (int) (xa - xb) << 32) | ((long) (int) (ya - yb) & 0xFFFFFFFFL);
    }

    public static final long add(long a, long b) {
        int xa = (int) (a >> 32), ya = (int) (a & 0xFFFFFFFFL);
        int xb = (int) (b >> 32), yb = (int) (b & 0xFFFFFFFFL);
        return ((long) (int) (xa + xb) << 32) | ((long) (int) (ya + yb) & 0xFFFFFFFFL);
    }

    public static String toPairString(long packed) {
        return "(" + (int) (packed >> 32) + ", " + (int) (packed & 0xFFFFFFFFL) + ")";
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof PackedIntPair) && this.packed == ((PackedIntPair) other).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return toPairString(this.packed);
    }
}
