// Compile-only stand-in for Compose runtime's Snapshot (nested read-observed snapshot, make current,
// restore, dispose).
package unnamed;

public abstract class StateSnapshot {
    public abstract StateSnapshot takeNested(Object readObserver);

    public abstract StateSnapshot makeCurrent();

    public abstract void dispose();

    public static void restoreCurrent(StateSnapshot previous) {
        throw new UnsupportedOperationException();
    }
}
