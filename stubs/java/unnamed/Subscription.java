// Compile-only stand-in for Compose runtime's snapshotFlow (scope, channel) subscription.
package unnamed;

public final class Subscription {
    public Subscription(Object scope, WatchTarget channel) {
    }
}
