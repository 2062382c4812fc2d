// Compile-only stand-in for kotlin's collections.builders.MapBuilder fields (IndexedIterator).
package unnamed;

public class ra0 {
    public int l;
    public int j;
    public Object[] e;
    public Object f;
}
