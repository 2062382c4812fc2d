// Compile-only stand-in for the persistent hash map builder's mutable entry (PairIterator).
package unnamed;

public final class BuilderEntry {
    public BuilderEntry(MapBuilder builder, Object key, Object value) {
    }
}
