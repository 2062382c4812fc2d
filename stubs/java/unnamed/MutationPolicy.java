// Compile-only stand-in for the Compose runtime's SnapshotMutationPolicy.
package unnamed;

public interface MutationPolicy {
    boolean equivalent(Object a, Object b);
}
