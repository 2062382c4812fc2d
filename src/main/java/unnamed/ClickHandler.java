package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.view.Gravity;

import com.milalia.naruto5.emu.EmulationActivity;

import kr.co.tordevex.pcsx2.NativeApp;

/**
 * EmulationActivity's actions, picked by kind. Thread bodies: 8 readies the core ("n5-init"), 0 runs
 * the VM ("n5-emu"). Taps: 2 the empty pad area. Pause menu: 3 resume, 4 show/hide the touch
 * controls, 5 edit the pad layout in game, 6 FPS on/off, 7 leave the game.
 */
public final class ClickHandler implements EmptyTapListener {
    /** The core bridge's one instance; initializeCore synchronizes on it. */
    private static final CoreSupport CORE = new CoreSupport(0);

    public final EmulationActivity activity;
    public final int kind;

    public ClickHandler(EmulationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        EmulationActivity act = activity;
        switch (kind) {
            case 0: {
                // bootVm can start this as soon as initializeCore sets the flag; the init thread
                // holds CORE until the settings are applied, so the VM boots with them.
                synchronized (CORE) { }
                // Blocks for the VM's lifetime; false means it could not boot.
                act.vmRunning = true;
                boolean ran;
                try {
                    ran = NativeApp.runVMThread(act.gamePath);
                } finally {
                    act.vmRunning = false;
                }
                if (!ran && !act.exiting) {
                    String reason = NativeApp.getLastBootError();
                    act.mainHandler.post(() -> act.showErrorPanel("Game gagal dijalankan:\n" + reason));
                }
                break;
            }
            case 2:
                act.fadeMenuButton();
                break;
            case 3:
                act.closePauseMenu(true);
                break;
            case 4:
                act.touchControls.setVisibility(act.touchControls.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                act.closePauseMenu(true);
                break;
            case 5: {
                // The VM stays paused while the layout is edited; exitEditMode saves and resumes.
                act.closePauseMenu(false);
                act.touchControls.setVisibility(View.VISIBLE);
                act.touchControls.setEditMode(true);
                float d = act.getResources().getDisplayMetrics().density;
                act.editPanel = new LayoutEditorPanel(act, act.touchControls, new EditDoneAction(act));
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (420 * d), -2);
                lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                lp.topMargin = (int) (12 * d);
                act.rootLayout.addView(act.editPanel, lp);
                break;
            }
            case 6:
                act.settings = EmulatorSettings.copy(act.settings, null, null, null, null, null, null, null, false, false,
                        null, null, null, false, null, !act.settings.showFps, 16383);
                NativeApp.osdShowFPS(act.settings.showFps);
                act.closePauseMenu(true);
                break;
            case 7:
                act.exitApp();
                break;
            case 8:
                try {
                    synchronized (CORE) {
                        if (CORE.initializeCore(act, act.prefs)) {
                            CoreSupport.applySettings(act, act.settings, null, act.widescreen);
                            act.mainHandler.post(act::bootVm);
                        } else {
                            act.mainHandler.post(() -> act.showErrorPanel("Core emulator tidak bisa disiapkan:\n" + NativeApp.loadError));
                        }
                    }
                } catch (Throwable t) {
                    AppLog.INSTANCE.error("Inisialisasi core gagal", t);
                    act.mainHandler.post(() -> act.showErrorPanel("Core emulator tidak bisa disiapkan:\n" + t));
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
