// Compile-only stand-in for androidx.window's WindowMetrics (bounds and density).
package unnamed;

import android.graphics.Rect;

public final class WindowMetricsInfo {
    public WindowMetricsInfo(BoundsBox bounds, float density) {
    }

    public WindowMetricsInfo(Rect bounds, float density) {
    }
}
