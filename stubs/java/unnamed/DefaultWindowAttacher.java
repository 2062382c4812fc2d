// Stand-in for AndroidX activity's EdgeToEdgeBase: bar colours through the platform window API.
package unnamed;

import android.view.View;
import android.view.Window;

public class DefaultWindowAttacher implements WindowAttacher {
    @Override
    public void setUp(RenderLoop statusBarStyle, RenderLoop navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        // Only sets the bar colours; the library's setups also stop decor fitting system windows.
        window.setStatusBarColor(statusBarIsDark ? statusBarStyle.darkScrim : statusBarStyle.lightScrim);
        window.setNavigationBarColor(navigationBarIsDark ? navigationBarStyle.darkScrim : navigationBarStyle.lightScrim);
    }

    @Override
    public void attach(Window window) {
    }
}
