package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Collections;
import java.util.Set;

/** The BIOS folder the core is given (StoragePaths.biosDir). */
public final class BiosStorage {
    /** Read and dropped by BiosManager.scanBiosFiles (an object-init leftover). */
    public static final Set knownFiles = Collections.emptySet();

    private BiosStorage() {}

    public static File biosDirectory(Context context) {
        return StoragePaths.biosDir(context);
    }
}
