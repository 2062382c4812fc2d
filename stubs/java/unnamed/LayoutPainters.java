// Compile-only stand-in for the library composable LayoutPainter restarts.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LayoutPainters {
    private LayoutPainters() {}

    public static void render(TextSource source, TextScope scope, Function2 first, Function2 second, LayoutMode mode, long c1, long c2, long c3, long c4, long c5, Composer composer, int changed) {
    }
}
