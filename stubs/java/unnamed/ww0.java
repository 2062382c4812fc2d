// Compile-only stand-in for a Compose modifier factory (ComposeLambda).
package unnamed;

public final class ww0 {
    private ww0() {}

    public static UiModifier a(UiModifier modifier, Object a, Object b) {
        return modifier;
    }
}
