// Compile-only stand-in for a Compose constant holder ComposeLambda reads.
package unnamed;

public final class fc {
    private fc() {}

    public static Object c;
    public static Object d;
}
