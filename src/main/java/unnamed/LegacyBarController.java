package unnamed;

import android.view.Window;

/** System-bar controller for API 30-34 (mode 1) and older (mode 0). */
public class LegacyBarController extends SetUtils {
    public LegacyBarController(Window window, MultiRoleHolder holder, int mode) {
        super(window, mode);
    }
}
