/*
 * Sets EmulationActivity.vmPaused to a flag chosen when the runnable is built, once the runnable
 * is run.
 */
package unnamed;

import com.milalia.naruto5.emu.EmulationActivity;

/** Records the core's pause state on the UI thread. */
public final class VmPausedRunnable implements Runnable {
    public final boolean paused;
    public final EmulationActivity activity;
    public final int kind;

    public VmPausedRunnable(boolean paused, EmulationActivity activity, int kind) {
        this.paused = paused;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only the activity's field changes. This call does not pause or resume the core.
        activity.vmPaused = paused;
    }
}
