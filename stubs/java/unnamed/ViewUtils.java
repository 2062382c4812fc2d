// Stand-in for AndroidX core's view-parent lookup used when walking the view tree.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewUtils {
    private ViewUtils() {}

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }
}
