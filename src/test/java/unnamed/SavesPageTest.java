/*
 * Places a save state where the core writes states before the activity starts, then runs the Save
 * page against it. The test backs it up, deletes it after first cancelling, and restores it from
 * the backup after first cancelling. Each step is checked both on disk and in the page's texts.
 * Dialog buttons are pressed through answer, on the latest AlertDialog.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.LauncherScreen.await;
import static unnamed.LauncherScreen.shows;
import static unnamed.LauncherScreen.tap;

import android.app.AlertDialog;
import android.content.Context;

import com.milalia.naruto5.ui.MainActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Issue 14: a save state shows, is backed up, deleted and restored; Batal changes nothing. */
@RunWith(RobolectricTestRunner.class)
public class SavesPageTest {

    @Test
    public void stateShowsBackupDeleteRestore() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The core writes states into the Savestates folder it was given.
        File state = new File(StoragePaths.saveStateDir(app), "SLES-55605.01.p2s");
        state.getParentFile().mkdirs();
        byte[] bytes = new byte[3000];
        // One non-zero byte lets the restore check tell the original content from a blank file.
        bytes[7] = 42;
        LauncherScreen.write(state, bytes);
        // The page's save folder must be the app's data folder, which also holds the backups
        // folder read below.
        assertEquals(SaveLocations.saveDir(app), StoragePaths.dataDir(app));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity, "Save");
        await(() -> LauncherScreen.texts(activity).contains("SLES-55605.01.p2s"));
        // 3000 bytes shows as 2.9 KB.
        assertTrue(shows(activity, "2.9 KB ·"));

        tap(activity, "Backup sekarang");
        // Checked without await, so the backup must be finished once the tap's looper work has
        // run; exactly one zip is expected, and its name is read from disk.
        File[] zips = new File(StoragePaths.dataDir(app), "backups").listFiles();
        assertEquals(1, zips.length);
        String zip = zips[0].getName();
        assertTrue(shows(activity, zip));
        assertTrue(shows(activity, "Backup dibuat: " + zip));

        // Batal in the delete dialog keeps the state; Hapus removes it.
        LauncherScreen.tapInRow(activity, "SLES-55605.01.p2s", "Hapus");
        // BUTTON_NEGATIVE is Batal, which must leave the file in place.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(state.isFile());
        LauncherScreen.tapInRow(activity, "SLES-55605.01.p2s", "Hapus");
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(state.exists());
        assertTrue(shows(activity, "Dihapus: SLES-55605.01.p2s"));
        assertFalse(LauncherScreen.texts(activity).contains("SLES-55605.01.p2s"));

        // Batal in the restore dialog changes nothing; Pulihkan brings the state back.
        LauncherScreen.tapInRow(activity, zip, "Pulihkan");
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(state.exists());
        LauncherScreen.tapInRow(activity, zip, "Pulihkan");
        answer(AlertDialog.BUTTON_POSITIVE);
        // The restore must bring back the same bytes at the same path, including the marked byte
        // 7.
        assertArrayEquals(bytes, Files.readAllBytes(state.toPath()));
        assertTrue(LauncherScreen.texts(activity).contains("SLES-55605.01.p2s"));
        assertTrue(shows(activity, "Backup dipulihkan: " + zip));
    }

    static void answer(int which) {
        // Clicks a button of the last shown dialog, then runs posted work so the page can refresh.
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        LauncherScreen.idle();
    }
}
