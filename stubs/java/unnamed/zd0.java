// Compile-only stand-in for an obfuscated library MutableVector (g = size, e = content, k = removeAt).
package unnamed;

public class zd0 {
    public int g;
    public Object[] e = new Object[0];

    public Object k(int index) {
        Object item = e[index];
        System.arraycopy(e, index + 1, e, index, g - index - 1);
        e[--g] = null;
        return item;
    }
}
