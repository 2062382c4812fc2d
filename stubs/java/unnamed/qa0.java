// Compile-only stand-in for kotlin's MapBuilder.Itr (IndexedIterator): h = map, e = next index,
// f = last index, g = expected modCount.
package unnamed;

import java.util.ConcurrentModificationException;

public abstract class qa0 {
    public Object h;
    public int e;
    public int f;
    public int g;

    public qa0(int kind) {
    }

    public final void b() {
        if (((ra0) h).l != g) throw new ConcurrentModificationException();
    }

    public final void c() {
    }

    public boolean hasNext() {
        return e < ((ra0) h).j;
    }
}
