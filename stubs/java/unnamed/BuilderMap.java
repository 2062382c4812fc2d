// Compile-only stand-in for kotlin's collections.builders.MapBuilder fields (IndexedIterator).
package unnamed;

public class BuilderMap {
    public int modCount;
    public int length;
    public Object[] keysArray;
    public Object[] valuesArray;
}
