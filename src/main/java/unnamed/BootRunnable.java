package unnamed;

import com.milalia.naruto5.emu.EmulationActivity;

import kr.co.tordevex.pcsx2.NativeApp;

/** Runs shortly after the VM thread starts: once the core reports a running VM, clears the status and fades the ☰ button. */
public final class BootRunnable implements Runnable {
    public final EmulationActivity activity;
    public final int kind;

    public BootRunnable(EmulationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.exiting || !NativeApp.hasActiveVM()) return;
        activity.statusText.setText("");
        activity.fadeMenuButton();
    }
}
