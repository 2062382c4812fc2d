// Stand-in for AndroidX activity's EdgeToEdgeApi29/30: also sets the bar icon appearance.
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class Api30WindowAttacher extends DefaultWindowAttacher {
    @Override
    public void setUp(RenderLoop statusBarStyle, RenderLoop navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        WindowInsetsController controller = window.getInsetsController();
        if (controller == null) return;
        int light = (statusBarIsDark ? 0 : WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                | (navigationBarIsDark ? 0 : WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        controller.setSystemBarsAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
