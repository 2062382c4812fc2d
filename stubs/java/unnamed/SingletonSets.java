// Stand-in for kotlin-stdlib's setOf(element) under the name the code uses.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SingletonSets {
    public static Set of(Object element) {
        return SetsKt.setOf(element);
    }
}
