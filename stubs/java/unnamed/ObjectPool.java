// Compile-only stand-in for a library object pool of the given capacity (Pools.SynchronizedPool
// role).
package unnamed;

public final class ObjectPool {
    public ObjectPool(int capacity) {
    }
}
