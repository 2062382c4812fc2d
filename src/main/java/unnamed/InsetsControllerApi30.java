package unnamed;

import android.view.Window;

/** The API 30 / older bar controller under the name LayoutEditorActivity uses. */
public final class InsetsControllerApi30 extends LegacyBarController {
    public InsetsControllerApi30(Window window, MultiRoleHolder holder, int mode) {
        super(window, holder, mode);
    }
}
