/*
 * Callable action bound to the main activity that serves two launcher buttons, chosen by kind.
 * Kind 0 starts emulation of the game currently selected in the library view model. Kind 1 asks
 * for storage access: runtime permissions on older Android versions, and the all-files-access
 * settings screen on Android 11 and later. invoke always returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.milalia.naruto5.emu.EmulationActivity;
import com.milalia.naruto5.ui.MainActivity;

public final class LauncherAction extends FunctionRef implements EmptyTapListener {
    public final int kind;
    public final Object payload;
    public final MainActivity activity;

    /**
     * Kind 0: payload holds the library view model whose selected game gets launched.
     */
    public LauncherAction(final GameLibraryViewModel input, final MainActivity output) {
        super(0, Launcher.class, "play", "Launcher$play(Lcom/milalia/naruto5/ui/LauncherState;Lcom/milalia/naruto5/ui/MainActivity;)V", 0);
        this.kind = 0;
        this.payload = input;
        this.activity = output;
    }
    /**
     * Kind 1: payload holds the launcher that requests runtime permissions.
     */
    public LauncherAction(final MainActivity a, final ActivityResultLauncherHandle a1) {
        super(0, Launcher.class, "grantAccess", "Launcher$grantAccess(Lcom/milalia/naruto5/ui/MainActivity;Landroidx/activity/compose/ManagedActivityResultLauncher;)V", 0);
        this.kind = 1;
        this.activity = a;
        this.payload = a1;
    }

    @Override
    public final Object invoke() {
        Object a = UnitValue.INSTANCE;
        switch (this.kind){
            case 0: {
                GameLibraryViewModel state = (GameLibraryViewModel)this.payload;
                int ignored = MainActivity.NONE;
                GameEntry selectedGame = state.getSelectedGame();
                // When no game is selected, the action does nothing.
                if (selectedGame != null) {
                    String serial = selectedGame.serial;
                    String path = selectedGame.path;
                    String title = selectedGame.title;
                    AppLog.INSTANCE.info("PLAY: " + title + " [" + serial + "] " + path);

                    // The widescreen extra is true only when the game's serial appears in
                    // WidescreenPatches.serials; path, serial and title go to EmulationActivity as
                    // string extras.
                    boolean widescreen = CollectionUtils.contains((Iterable) WidescreenPatches.serials, serial);
                    Intent intent = new Intent(activity, EmulationActivity.class).putExtra("path", path).putExtra("serial", serial).putExtra("title", title).putExtra("widescreen", widescreen);
                    activity.startActivity(intent);
                }
                return a;
            }
            default: {
                ActivityResultLauncherHandle accessLauncher = (ActivityResultLauncherHandle)this.payload;
                int ignored = MainActivity.NONE;
                // SDK 30 is Android 11, where broad storage access needs the all-files-access
                // setting rather than the two legacy permissions.
                if (Build.VERSION.SDK_INT < 30) {
                    accessLauncher.launch(new String[] { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" });
                }
                else {
                    Object result;
                    try {
                        // The package: URI targets this app's own entry on the settings screen;
                        // startActivity throws if no activity handles it, and the catch records
                        // that.
                        Intent settingsIntent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivity(settingsIntent);
                        result = a;
                    }
                    catch (Throwable t) {
                        result = new ResultFailure(t);
                    }
                    // Jika layar izin khusus aplikasi tidak tersedia, buka daftar umum
                    if (ResultHelpers.exceptionOrNull(result) != null)
                        activity.startActivity(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
                }
                return a;
            }
        }
    }

}
