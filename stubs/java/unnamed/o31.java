// Compile-only stand-in for a Compose composable ComposeLambda kind 1 calls.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class o31 {
    private o31() {}

    public static void a(Object value, Function3 content, Composer composer, int changed) {
    }
}
