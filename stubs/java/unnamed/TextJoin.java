// Compile-only stand-in for kotlin's joinToString with a transform (null separator = ", "; the mask
// is the default-argument mask).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TextJoin {
    private TextJoin() {}

    public static String joinToString(List<?> items, CharSequence separator, Function1<Object, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator, "", "", -1, "...", transform);
    }
}
