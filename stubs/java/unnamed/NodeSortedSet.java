// Compile-only stand-in for Compose UI's DepthSortedSet backing set (a sorted set of nodes).
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class NodeSortedSet extends TreeSet<Object> {
    public NodeSortedSet(Comparator<Object> comparator) {
        super(comparator);
    }
}
