// Compile-only stand-in for Compose runtime's single-subscription snapshotFlow manager (one channel,
// its scope or scatter set of scopes).
package unnamed;

public final class SingleChannelManager extends SubscriptionManager {
    public WatchTarget channel;
    public Object singleScope;
    public ScopeSet scopes;

    public void clear() {
        throw new UnsupportedOperationException();
    }

    /** Compose's ScatterSet: elements and control-byte metadata. */
    public static final class ScopeSet {
        public Object[] elements;
        public long[] metadata;
    }
}
