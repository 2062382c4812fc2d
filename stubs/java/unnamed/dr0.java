// Compile-only stand-in for an obfuscated Compose row measure-policy factory (ComposeLambda).
package unnamed;

public final class dr0 {
    private dr0() {}

    public static er0 a(Object arrangement, Object alignment, Composer composer, int changed) {
        return new er0();
    }
}
