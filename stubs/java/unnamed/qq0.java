// Compile-only stand-in for an obfuscated Compose ripple factory (ComposeLambda kind 3).
package unnamed;

public final class qq0 {
    private qq0() {}

    public static Object a(float radius, int mask) {
        return null;
    }
}
