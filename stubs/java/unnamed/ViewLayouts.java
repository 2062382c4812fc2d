// Stand-in for AndroidX activity-compose's default content layout params (the host fills the
// window here).
package unnamed;

import android.view.ViewGroup;

public final class ViewLayouts {
    public static final ViewGroup.LayoutParams DEFAULT_PARAMS = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
}
