/*
 * Read-only iterator over either an IndexedCollection (kind 0) or an Object array (any other
 * kind), walking index upward from zero. hasNext compares index with the source's size or length,
 * next reads and advances, and remove always throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public class ArrayOrListIterator implements Iterator, KMappedMarker {
    public final int kind;
    public final Object source;
    /**
     * Position of the next element to return; it starts at 0 and only grows, except when an array
     * read fails.
     */
    public int index;

    public ArrayOrListIterator(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return index < ((IndexedCollection) source).size();
            default:
                return index < ((Object[]) source).length;
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                if (hasNext()) {
                    return ((IndexedCollection) source).get(index++);
                }
                ErrorReporter.reportEmpty();
                return null;
            default:
                try {
                    // The post-increment happens before the out-of-bounds read fails, so the catch
                    // rolls index back to stay at length.
                    return ((Object[]) source)[index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    index--;
                    throw new NoSuchElementException(e.getMessage());
                }
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
