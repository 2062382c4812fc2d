// Compile-only stand-in for the persistent hash map's map entry (ArrayMapIterator kind 0).
package unnamed;

public final class ArrayMapEntry {
    public final int kind;
    public final Object key;
    public final Object value;

    public ArrayMapEntry(int kind, Object key, Object value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }
}
