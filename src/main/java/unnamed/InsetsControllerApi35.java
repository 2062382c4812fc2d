package unnamed;

import android.view.Window;

/** The API 35 bar controller under the name LayoutEditorActivity uses. */
public final class InsetsControllerApi35 extends ModernBarController {
    public InsetsControllerApi35(Window window, MultiRoleHolder holder, int mode) {
        super(window, holder, mode);
    }
}
