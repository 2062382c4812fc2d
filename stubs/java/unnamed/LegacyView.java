// Stand-in for AndroidX core's SoftwareKeyboardControllerCompat (before API 30): holds the view it
// was made for. MultiRoleHolder(View) builds it; nothing else is asked of it.
package unnamed;

import android.view.View;

public final class LegacyView {
    public final View view;

    public LegacyView(View view, int kind) {
        this.view = view;
    }
}
