// Compile-only stand-in for AndroidX core's WindowInsetsCompat.Impl20/29 base under an obfuscated
// name (InsetsApi30 extends it; c = the platform insets).
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class ma1 {
    public final WindowInsets c;

    public ma1(va1 owner, WindowInsets insets) {
        this.c = insets;
    }

    public void d(View view) {
    }

    public g20 h(int typeMask) {
        return null;
    }

    public g20 i(int typeMask) {
        return null;
    }

    public boolean t(int typeMask) {
        return false;
    }
}
