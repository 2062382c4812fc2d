// Compile-only stand-in for Compose runtime's multi-subscription snapshotFlow manager.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionSet extends SubscriptionManager {
    public final List<Object> entries = new ArrayList<>();

    public void commit() {
        throw new UnsupportedOperationException();
    }
}
