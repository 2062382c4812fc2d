// Compile-only stand-in for AndroidX core's WindowInsetsCompat under an obfuscated name (InsetsApi30).
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class va1 {
    public static va1 c(WindowInsets insets, View view) {
        return new va1();
    }
}
