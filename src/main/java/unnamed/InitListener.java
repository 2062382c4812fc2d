package unnamed;

import com.milalia.naruto5.emu.EmulationActivity;

/**
 * Kind 0: EmulationActivity's back callback (always enabled): closes the layout editor, else
 * closes the pause menu, else opens it.
 */
public final class InitListener extends BackCallback {
    public final int kind;
    public final EmulationActivity activity;

    public InitListener(int kind, EmulationActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public void handleOnBackPressed() {
        if (activity.editPanel != null) {
            activity.exitEditMode();
        } else if (activity.pauseMenu != null) {
            activity.closePauseMenu(true);
        } else {
            activity.showPauseMenu();
        }
    }
}
