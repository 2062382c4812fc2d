// Compile-only stand-in for androidx.window's BoundsHelperApi30Impl (the window manager's current
// metrics bounds).
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public final class Api30BoundsCalculator implements WindowBoundsCalculator {
    public static final Api30BoundsCalculator INSTANCE = new Api30BoundsCalculator();

    @Override
    public Rect getWindowBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
