// Compile-only stand-in for the persistent hash map builder's trie iterator base (PairIterator).
package unnamed;

import java.util.Iterator;

public abstract class TrieIterator implements Iterator {
    protected int index;
    protected Object[] buffer = new Object[0];

    @Override
    public boolean hasNext() {
        return index < buffer.length;
    }
}
