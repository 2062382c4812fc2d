// Compile-only stand-in for androidx.window's BoundsHelper (CoreSupport kinds 1 and 2).
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsCalculator {
    Rect getWindowBounds(Activity activity);
}
