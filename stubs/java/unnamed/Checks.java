// Compile-only stand-in for kotlin's Intrinsics.areEqual (served, own name; ImageScanKey).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {}

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
