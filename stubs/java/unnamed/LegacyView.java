// Stand-in for AndroidX core's SoftwareKeyboardControllerCompat (before API 30), made for a view.
// MultiRoleHolder(View) builds it; nothing else is asked of it.
package unnamed;

import android.view.View;

public final class LegacyView {
    public LegacyView(View view, int kind) {
    }
}
