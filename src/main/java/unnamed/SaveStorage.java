package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The files that tell how the last session ended: the emulator's boot marker ("millis\npath\n",
 * written at boot and deleted on a normal exit) and the crash handler's note. The launcher's
 * RunState reads both.
 */
public final class SaveStorage {
    private SaveStorage() {}

    public static File bootMarkerFile(Context context) {
        return new File(StoragePaths.filesDir(context), "boot.marker");
    }

    public static File crashNoteFile(Context context) {
        return new File(StoragePaths.filesDir(context), "crash.txt");
    }
}
