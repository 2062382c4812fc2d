// Compile-only stand-in for the Compose runtime's KeyInfo (group key and object key; MapBuilder).
package unnamed;

public class IndexedEntry {
    public int index;
    public Object key;
}
