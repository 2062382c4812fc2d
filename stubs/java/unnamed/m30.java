// Compile-only stand-in for an obfuscated Compose helper holder: B = compound key hash, n = int equality, I = listOf (served).
package unnamed;

import java.util.List;

public final class m30 {
    private m30() {}

    public static int B(wx composer) {
        return 0;
    }

    public static boolean n(Object value, int expected) {
        return value instanceof Integer && (Integer) value == expected;
    }

    public static List I(Object item) {
        return kotlin.collections.CollectionsKt.listOf(item);
    }
}
