// Compile-only stand-in for AndroidX core's WindowInsetsCompat (InsetsAnimationCallback's naming).
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompat {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(null);

    public final WindowInsetsImpl impl;

    public WindowInsetsCompat(WindowInsetsImpl impl) {
        this.impl = impl;
    }

    /**
     * Ignores both arguments; AndroidX wraps the given insets.
     */
    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        return new WindowInsetsCompat(null);
    }
}
