package unnamed;

import android.view.View;

import com.milalia.naruto5.emu.EmulationActivity;

/** Kind 1: the ☰ button opens the pause menu. Kind 0: "Kembali ke launcher" on the error panel leaves. */
public final class MenuClickListener implements View.OnClickListener {
    public final EmulationActivity activity;
    public final int kind;

    public MenuClickListener(EmulationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) activity.showPauseMenu(); else activity.exitApp();
    }
}
