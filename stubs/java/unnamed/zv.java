// Compile-only stand-in for an obfuscated Compose Updater.set (ComposeLambda's zv.L).
package unnamed;

public final class zv {
    private zv() {}

    public static void L(Object setter, wx composer, Object value) {
    }
}
