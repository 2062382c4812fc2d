/*
 * Passes the window and the flag unchanged to SystemBarsHelper.setFitsSystemWindows, and holds no
 * state.
 */
package unnamed;

import android.view.Window;

/** SystemBarsHelper.setFitsSystemWindows under the name LayoutEditorActivity uses. */
public final class WindowUtils {
    private WindowUtils() {}

    public static void setEdgeToEdge(Window window, boolean fits) {
        SystemBarsHelper.setFitsSystemWindows(window, fits);
    }
}
