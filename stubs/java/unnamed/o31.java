// Compile-only stand-in for a Compose composable ComposeLambda kind 1 calls.
package unnamed;

public final class o31 {
    private o31() {}

    public static void a(Object value, ComposeFunction3 content, Composer composer, int changed) {
    }
}
