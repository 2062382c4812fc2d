// Compile-only stand-in for an obfuscated Compose constant holder ComposeLambda reads.
package unnamed;

public final class n61 {
    private n61() {}

    public static Object c;
}
