// Compile-only stand-in for kotlin's MapBuilder.EntryRef (IndexedIterator kind 0).
package unnamed;

public final class pa0 {
    public pa0(ra0 map, int index) {
    }
}
