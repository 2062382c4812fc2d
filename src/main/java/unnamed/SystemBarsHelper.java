package unnamed;

import android.os.Build;
import android.view.Window;

/** Whether the window's content fits inside the system bars (false = edge to edge). */
public final class SystemBarsHelper {
    private SystemBarsHelper() {}

    public static void setFitsSystemWindows(Window window, boolean fits) {
        if (Build.VERSION.SDK_INT >= 30) window.setDecorFitsSystemWindows(fits);
    }
}
