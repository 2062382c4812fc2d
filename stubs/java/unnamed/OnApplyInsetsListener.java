// Compile-only stand-in for AndroidX core's OnApplyWindowInsetsListener.
package unnamed;

import android.view.View;

public interface OnApplyInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
