// Compile-only stand-in for the persistent hash map's map entry (ArrayMapIterator kind 0).
package unnamed;

public final class ArrayMapEntry {
    public ArrayMapEntry(int kind, Object key, Object value) {
    }
}
