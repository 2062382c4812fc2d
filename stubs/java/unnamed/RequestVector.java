// Compile-only stand-in for Compose runtime's MutableVector of bring-into-view requests.
package unnamed;

public final class RequestVector {
    public Object[] content;
    public int size;

    public RequestVector(PendingRequest[] content) {
        this.content = content;
    }

    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }

    /**
     * Throws, where Compose's MutableVector.clear empties the vector.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }
}
