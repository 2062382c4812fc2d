// Compile-only stand-in for an obfuscated Compose modifier helpers (layoutId, drawBehind, background, ...) ComposeLambda uses.
package unnamed;

public final class bc1 {
    private bc1() {}

    public static Object n;

    public static wb0 I(String layoutId) {
        return new wb0();
    }

    public static wb0 B(wb0 modifier, zw block) {
        return modifier;
    }

    public static wb0 i(wb0 modifier, long color, Object shape) {
        return modifier;
    }

    public static wb0 D(wb0 modifier, fw0 value, int flags) {
        return modifier;
    }
}
