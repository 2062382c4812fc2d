/*
 * Iterates a builder's flat key-value buffer and returns each pair as a BuilderEntry bound to the
 * MapBuilder.
 */
package unnamed;

public final class PairIterator extends TrieIterator {
    public final MapBuilder builder;

    public PairIterator(MapBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final Object next() {
        // Reads the pair at the old index: index 4 yields buffer[4] and buffer[5] and leaves the
        // index at 6.
        int index = this.index;
        // Keys and values sit side by side in the buffer.
        this.index = index + 2;
        Object[] buffer = this.buffer;
        Object key = buffer[index];
        Object value = buffer[index + 1];
        MapBuilder builder = this.builder;
        return new BuilderEntry(builder, key, value);
    }
}
