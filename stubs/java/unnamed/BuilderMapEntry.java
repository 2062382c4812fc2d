// Compile-only stand-in for kotlin's MapBuilder.EntryRef (IndexedIterator kind 0).
package unnamed;

public final class BuilderMapEntry {
    public BuilderMapEntry(BuilderMap map, int index) {
    }
}
