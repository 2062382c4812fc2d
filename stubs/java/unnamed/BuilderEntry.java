// Compile-only stand-in for the persistent hash map builder's mutable entry (PairIterator).
package unnamed;

public final class BuilderEntry {
    public final MapBuilder builder;
    public final Object key;
    public final Object value;

    public BuilderEntry(MapBuilder builder, Object key, Object value) {
        this.builder = builder;
        this.key = key;
        this.value = value;
    }
}
