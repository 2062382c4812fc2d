// Compile-only stand-in for Compose material's ripple factory (ComposeLambda kind 3).
package unnamed;

public final class Ripples {
    private Ripples() {}

    public static Object ripple(float radius, int mask) {
        return null;
    }
}
