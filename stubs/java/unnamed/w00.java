// Compile-only stand-in for an obfuscated Compose indication modifier (ComposeLambda kind 3).
package unnamed;

public final class w00 {
    private w00() {}

    public static UiModifier a(UiModifier modifier, xa0 source, Object indication) {
        return modifier;
    }
}
