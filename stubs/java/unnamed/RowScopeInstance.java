// Compile-only stand-in for Compose foundation's row scope instance ComposeLambda hands to its content.
package unnamed;

public final class RowScopeInstance {
    private RowScopeInstance() {}

    public static Object instance;
}
