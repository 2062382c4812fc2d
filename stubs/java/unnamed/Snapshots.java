// Compile-only stand-in for Compose runtime's Snapshot.current.
package unnamed;

public final class Snapshots {
    private Snapshots() {}

    public static StateSnapshot current() {
        throw new UnsupportedOperationException();
    }
}
