// Compile-only stand-in for an obfuscated Compose arrangement constants ComposeLambda reads.
package unnamed;

public final class t2 {
    private t2() {}

    public static Object f;
    public static Object p;
}
