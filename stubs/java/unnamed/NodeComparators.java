// Compile-only stand-in for Compose UI's node depth comparator.
package unnamed;

import java.util.Comparator;

public final class NodeComparators {
    public static Comparator<Object> BY_DEPTH;

    private NodeComparators() {}
}
