// Stand-in for AndroidX activity's EdgeToEdgeImpl: sets up the system bars of a window.
package unnamed;

import android.view.View;
import android.view.Window;

public interface WindowAttacher {
    /** Colours the status and navigation bars (the content keeps the system insets). */
    void setUp(RenderLoop statusBarStyle, RenderLoop navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);

    void attach(Window window);
}
