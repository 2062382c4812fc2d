// Compile-only stand-in for the kotlin sequence iterator IterableWrapper's kind 0 returns.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SequenceIterator implements Iterator {
    public SequenceIterator(IterableWrapper source) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
