// Compile-only stand-in for an obfuscated Compose modifier factory (ComposeLambda).
package unnamed;

public final class ww0 {
    private ww0() {}

    public static wb0 a(wb0 modifier, Object a, Object b) {
        return modifier;
    }
}
