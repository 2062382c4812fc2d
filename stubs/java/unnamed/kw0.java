// Compile-only stand-in for a Compose shape lookup (ComposeLambda kind 2).
package unnamed;

public final class kw0 {
    private kw0() {}

    public static Object a(Object key, Composer composer) {
        return null;
    }
}
