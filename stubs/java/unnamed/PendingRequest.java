// Compile-only stand-in for Compose foundation's BringIntoView request (its continuation).
package unnamed;

public final class PendingRequest {
    public CancellableWaiter waiter;
}
