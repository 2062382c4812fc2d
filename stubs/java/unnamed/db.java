// Compile-only stand-in for an obfuscated Compose Box helpers (ComposeLambda).
package unnamed;

public final class db {
    private db() {}

    public static void a(UiModifier modifier, Composer composer, int changed) {
    }

    public static ib0 d(Object alignment, boolean propagateMinConstraints) {
        return new ib0();
    }
}
