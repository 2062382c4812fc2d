// Compile-only stand-in for an obfuscated Compose modifier helpers (layoutId, drawBehind, background, ...) ComposeLambda uses.
package unnamed;

public final class bc1 {
    private bc1() {}

    public static Object n;

    public static UiModifier I(String layoutId) {
        return ModifierRoot.instance;
    }

    public static UiModifier B(UiModifier modifier, kotlin.jvm.functions.Function1 block) {
        return modifier;
    }

    public static UiModifier i(UiModifier modifier, long color, Object shape) {
        return modifier;
    }

    public static UiModifier D(UiModifier modifier, fw0 value, int flags) {
        return modifier;
    }
}
