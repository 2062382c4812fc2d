// Compile-only stand-in for Compose modifier helpers ComposeLambda uses (layoutId, background, a
// layer block B, a shape layer D; n = the shape key).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModifierHelpers {
    private ModifierHelpers() {}

    public static Object n;

    public static UiModifier layoutId(String layoutId) {
        return ModifierRoot.instance;
    }

    public static UiModifier B(UiModifier modifier, Function1 block) {
        return modifier;
    }

    public static UiModifier background(UiModifier modifier, long color, Object shape) {
        return modifier;
    }

    public static UiModifier D(UiModifier modifier, fw0 value, int flags) {
        return modifier;
    }
}
