// Compile-only stand-in for Compose runtime's snapshotFlow subscription manager base.
package unnamed;

public abstract class SubscriptionManager {
    public Object readObserverFor(WatchTarget channel) {
        throw new UnsupportedOperationException();
    }

    public void begin(WatchTarget channel) {
        throw new UnsupportedOperationException();
    }

    public void end() {
        throw new UnsupportedOperationException();
    }
}
