// Stand-in for AndroidX core's SoftwareKeyboardControllerCompat (API 30+ kind): holds the view it
// was made for. MultiRoleHolder(View) builds it; nothing else is asked of it.
package unnamed;

import android.view.View;

public final class AutofillViewHolder {
    public View view;

    public AutofillViewHolder(View view, int kind) {
        this.view = view;
    }
}
