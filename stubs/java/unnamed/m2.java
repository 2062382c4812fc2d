// Compile-only stand-in for an obfuscated Compose compound-key-hash setter step (ComposeLambda).
package unnamed;

public final class m2 {
    private m2() {}

    public static void m(int keyHash, Composer composer, int value, NodeUpdate setter) {
    }
}
