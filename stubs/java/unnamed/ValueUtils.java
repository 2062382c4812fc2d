// Stand-in for kotlin-stdlib's Intrinsics.areEqual under a second name.
package unnamed;

import java.util.Objects;

public final class ValueUtils {
    private ValueUtils() {}

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Navigation-rail window insets default (the rail stand-in keeps the system insets). */
    public static Object headerDefaults() {
        return null;
    }
}
