// Stand-in for kotlin-stdlib's list extension functions under a second name the code uses.
package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtil {
    private ListUtil() {}

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static List takeLast(int n, List items) {
        return CollectionsKt.takeLast(items, n);
    }
}
