// Compile-only stand-in for Compose runtime's MutableVector of bring-into-view requests.
package unnamed;

public final class RequestVector {
    public Object[] content;
    public int size;

    public RequestVector(PendingRequest[] content) {
        this.content = content;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }
}
