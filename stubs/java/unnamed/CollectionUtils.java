// Stand-in for kotlin-stdlib's collection extension functions (kotlin.collections.CollectionsKt),
// under the name the app's code calls them by; each member hands on to the stdlib.
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class CollectionUtils {
    CollectionUtils() {}

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object first(List items) {
        return CollectionsKt.first(items);
    }

    public static Object lastItem(List items) {
        return CollectionsKt.last(items);
    }

    public static List drop(int n, List items) {
        return CollectionsKt.drop(items, n);
    }

    public static List plus(List a, List b) {
        return CollectionsKt.plus(a, b);
    }

    public static boolean addAll(Collection target, Iterable items) {
        return CollectionsKt.addAll(target, items);
    }

    public static List takeLast(int n, List items) {
        return CollectionsKt.takeLast(items, n);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static boolean contains(Iterable items, Object item) {
        return CollectionsKt.contains(items, item);
    }

    /** joinToString with Kotlin's defaults for the null arguments (separator ", ", no prefix or postfix); the mask is the default-argument mask and adds nothing. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        Function1 fn = transform instanceof ValueAction ? ((ValueAction) transform)::invoke : (Function1) transform;
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", fn);
    }
}
