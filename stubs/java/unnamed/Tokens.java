// Compile-only stand-in: kotlin's Intrinsics.areEqual (served) and the default TokenColor.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Tokens {
    private Tokens() {}

    public static final TokenColor Default = new TokenColor();

    public static boolean equalValues(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
