// Stand-in for kotlin-stdlib's MutableCollection.addAll(Iterable).
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {}

    public static boolean addAll(Collection target, Iterable items) {
        return CollectionsKt.addAll(target, items);
    }
}
