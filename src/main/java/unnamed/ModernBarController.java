package unnamed;

import android.view.Window;

/** System-bar controller for API 35+ (the holder is the decor view's keyboard holder, unused here). */
public class ModernBarController extends SetUtils {
    public ModernBarController(Window window, MultiRoleHolder holder, int mode) {
        super(window, mode);
    }
}
