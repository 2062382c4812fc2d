// Compile-only stand-in for androidx.window's WindowMetricsCalculator.
package unnamed;

import android.content.ContextWrapper;

public interface KindProvider {
    WindowMetricsInfo computeWindowMetrics(ContextWrapper context, DensityHelper density);
}
