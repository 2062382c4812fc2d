/*
 * Handles a tap on a pause-menu slot entry by saving or loading that slot through NativeApp. The
 * boolean it returns picks a success or failure toast, and the pause menu is closed afterwards
 * either way.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.milalia.naruto5.emu.EmulationActivity;

import kr.co.tordevex.pcsx2.NativeApp;

/** Pause-menu "Simpan n" (mode 0) and "Muat n" (mode 1): save or load a state slot, tell the outcome, close the menu. */
public final class SaveLoadClickListener implements View.OnClickListener {
    public final EmulationActivity activity;
    public final int slot;
    public final int mode;

    public SaveLoadClickListener(EmulationActivity activity, int slot, int mode) {
        this.activity = activity;
        this.slot = slot;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        String message;
        // Only 0 saves; every other mode value, not just 1, takes the load branch.
        if (mode == 0) {
            message = NativeApp.saveStateToSlot(slot) ? "Tersimpan di slot " + slot : "Gagal menyimpan slot " + slot;
        } else {
            message = NativeApp.loadStateFromSlot(slot) ? "Dimuat dari slot " + slot : "Gagal memuat slot " + slot;
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        // Runs after a failed save or load too, so the menu closes whatever the outcome.
        activity.closePauseMenu(true);
    }
}
