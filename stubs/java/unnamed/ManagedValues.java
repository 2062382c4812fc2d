// Compile-only stand-in for Compose runtime's ManagedRetainedValuesStore (its two flags and
// enterComposition).
package unnamed;

public final class ManagedValues {
    public boolean disposed;
    public boolean entered;

    public void enterComposition() {
    }
}
