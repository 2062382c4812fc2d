// Compile-only stand-in for androidx collection's ContainerHelpers.binarySearch (same result as
// java.util.Arrays.binarySearch over the first size keys).
package unnamed;

import java.util.Arrays;

public final class SortedKeys {
    private SortedKeys() {}

    public static int binarySearch(long[] keys, int size, long key) {
        return Arrays.binarySearch(keys, 0, size, key);
    }
}
