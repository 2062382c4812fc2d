// Compile-only stand-in for androidx collection's MutableLongList (backing array and size).
package unnamed;

public final class GrowableLongs {
    public long[] content;
    public int size;

    public GrowableLongs() {
        this(16);
    }

    public GrowableLongs(int capacity) {
        content = new long[capacity];
    }
}
