// Stand-in for AndroidX activity's enableEdgeToEdge() body: picks each bar's colour for the
// current mode and hands them to the window attacher.
package unnamed;

import android.app.Activity;
import android.view.View;

public final class ContentLaunchTask implements Runnable {
    private final WindowAttacher attacher;
    private final RenderLoop statusBarStyle;
    private final RenderLoop navigationBarStyle;
    private final Activity activity;
    private final View view;

    public ContentLaunchTask(WindowAttacher attacher, RenderLoop statusBarStyle, RenderLoop navigationBarStyle,
            Activity activity, View view, int kind) {
        this.attacher = attacher;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        attacher.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view,
                statusBarStyle.detectDarkMode.isDark(view.getResources()),
                navigationBarStyle.detectDarkMode.isDark(view.getResources()));
    }
}
