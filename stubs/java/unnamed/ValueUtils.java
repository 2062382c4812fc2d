// Stand-in for the navigation rail's default header insets.
package unnamed;

public final class ValueUtils {
    private ValueUtils() {}

    /** Navigation-rail window insets default (the rail stand-in keeps the system insets). */
    public static Object headerDefaults() {
        return null;
    }
}
