// Compile-only stand-in for the persistent hash map's TrieNodeBaseIterator ([k, v, ...] array).
package unnamed;

import java.util.Iterator;

public abstract class ArrayIteratorBase implements Iterator {
    protected int index;
    protected Object[] array = new Object[0];

    @Override
    public boolean hasNext() {
        return index < array.length;
    }
}
