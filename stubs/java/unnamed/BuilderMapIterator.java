// Compile-only stand-in for kotlin's MapBuilder.Itr (IndexedIterator).
package unnamed;

import java.util.ConcurrentModificationException;

public abstract class BuilderMapIterator {
    public BuilderMap map;
    public int index;
    public int lastIndex;
    public int expectedModCount;

    public BuilderMapIterator(int kind) {
    }

    public final void checkForComodification() {
        if (map.modCount != expectedModCount) throw new ConcurrentModificationException();
    }

    /**
     * Empty in this stub; kotlin's initNext skips removed slots.
     */
    public final void initNext() {
    }

    public boolean hasNext() {
        return index < map.length;
    }
}
