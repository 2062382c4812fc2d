// Stand-in for kotlin-stdlib's setOf(vararg) and Set.minus(Iterable) under the name the code uses.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetFactory {
    public static Set of(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    public static Set difference(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }
}
