// Compile-only stand-in for Compose foundation's BringIntoView request (its current bounds and
// continuation).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PendingRequest {
    public Function0<FloatRect> currentBounds;
    public CancellableWaiter waiter;
}
