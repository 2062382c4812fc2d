// Compile-only stand-in for AndroidX core's WindowInsetsCompat.Impl20/29 base (InsetsApi30 extends
// it; platformInsets = the platform insets).
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsImpl20 extends WindowInsetsImpl {
    public final WindowInsets platformInsets;

    public WindowInsetsImpl20(WindowInsetsCompat owner, WindowInsets insets) {
        this.platformInsets = insets;
    }

    public void copyRootViewBounds(View view) {
    }

    @Override
    public Insets getInsets(int typeMask) {
        return null;
    }

    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return null;
    }

    public boolean isVisible(int typeMask) {
        return false;
    }
}
