// Compile-only stand-in for AndroidX core's Insets under an obfuscated name (g20.c = Insets.toCompatInsets).
package unnamed;

import android.graphics.Insets;

public final class g20 {
    public static g20 c(Insets insets) {
        return new g20();
    }
}
