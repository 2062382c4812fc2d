// Compile-only stand-in for Compose foundation's indication modifier (ComposeLambda kind 3).
package unnamed;

public final class Indications {
    private Indications() {}

    public static UiModifier indication(UiModifier modifier, InteractionSource source, Object indication) {
        return modifier;
    }
}
