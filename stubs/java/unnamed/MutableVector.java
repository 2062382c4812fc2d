// Compile-only stand-in for a library MutableVector.
package unnamed;

public class MutableVector {
    public int size;
    public Object[] content = new Object[0];

    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }
}
