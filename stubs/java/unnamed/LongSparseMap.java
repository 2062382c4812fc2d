// Compile-only stand-in for a long-keyed sparse map with public key/value arrays (androidx
// LongSparseArray role).
package unnamed;

public final class LongSparseMap {
    public long[] keys;
    public Object[] values;
    public int size;

    public LongSparseMap() {
        this(10);
    }

    public LongSparseMap(int capacity) {
        keys = new long[capacity];
        values = new Object[capacity];
    }

    public void put(long key, Object value) {
        throw new UnsupportedOperationException();
    }

    public void remove(long key) {
        throw new UnsupportedOperationException();
    }
}
