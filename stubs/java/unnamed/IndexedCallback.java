// Compile-only stand-in for a merged library lambda class (kind picks the body) used as a
// cancellation handler.
package unnamed;

public final class IndexedCallback {
    public IndexedCallback(int kind, Object owner) {
    }
}
