// Compile-only stand-in for an obfuscated Compose row scope instance ComposeLambda hands to its content.
package unnamed;

public final class fr0 {
    private fr0() {}

    public static Object a;
}
