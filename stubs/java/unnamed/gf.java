// Compile-only stand-in for an obfuscated library collection helpers: kotlin's firstOrNull, first, drop and plus (served).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class gf {
    private gf() {}

    public static Object v0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object o0(List list) {
        return CollectionsKt.first(list);
    }

    public static List n0(int count, List list) {
        return CollectionsKt.drop(list, count);
    }

    public static List x0(List a, List b) {
        return CollectionsKt.plus(a, b);
    }
}
