package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Collections;
import java.util.Set;

/**
 * The app's folders; the core is given the same ones (AppPaths, BiosStorage), so the launcher
 * lists what the core writes. dataDir is the save root SaveLocations picks, with memcards/,
 * states/ and backups/ under it; the BIOS stays in private storage.
 */
public class StoragePaths {
    /** Read and dropped by the view model (an object-init leftover). */
    public static final Set roots = Collections.emptySet();

    public static File filesDir(Context context) {
        return context.getFilesDir();
    }

    public static File dataDir(Context context) {
        return dir(SaveLocations.saveDir(context));
    }

    public static File memoryCardDir(Context context) {
        return dir(new File(dataDir(context), "memcards"));
    }

    public static File saveStateDir(Context context) {
        return dir(new File(dataDir(context), "states"));
    }

    public static File biosDir(Context context) {
        return dir(new File(filesDir(context), "bios"));
    }

    private static File dir(File dir) {
        dir.mkdirs();
        return dir;
    }
}
