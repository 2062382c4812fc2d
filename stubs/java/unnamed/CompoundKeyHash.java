// Compile-only stand-in for the Compose runtime's compound-key-hash setter step (ComposeLambda).
package unnamed;

public final class CompoundKeyHash {
    private CompoundKeyHash() {}

    public static void set(int keyHash, Composer composer, int value, NodeUpdate setter) {
    }
}
