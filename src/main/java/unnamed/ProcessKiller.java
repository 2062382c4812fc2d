package unnamed;

import android.os.Process;

/** Ends the emulator's own (":emu") process after the activity has finished. */
public final class ProcessKiller implements Runnable {
    public final int kind;

    public ProcessKiller(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Process.killProcess(Process.myPid());
    }
}
