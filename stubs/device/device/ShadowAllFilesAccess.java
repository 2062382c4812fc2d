// Stand-in for the device (Robolectric is the Android host): the all-files access setting.
package device;

import android.os.Environment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Host stand-in for the system's all-files access setting: off until the user allows it in the
 * settings screen (the runner's "grant"); Robolectric's own answer throws for this app.
 */
@Implements(Environment.class)
public class ShadowAllFilesAccess extends ShadowEnvironment {
    public static volatile boolean granted;

    @Implementation
    protected static boolean isExternalStorageManager() {
        return granted;
    }

    @Resetter
    public static void reset() {
        granted = false;
        ShadowEnvironment.reset();
    }
}
