/*
 * Runs the Beranda page through one long scenario against a temp games folder stored as
 * gameSource. It checks the scan results, search filtering, selection, and the PLAY intent. It
 * then checks the all-files access button, a SAF folder picked through HostDocumentsProvider and
 * the return to the default folder. Last, it imports a BIOS and has a non-BIOS file refused.
 * Pickers are answered by pick, which feeds a result back to the last intent started for result.
 * Background work is waited on with await.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LauncherScreen.await;
import static unnamed.LauncherScreen.shows;
import static unnamed.LauncherScreen.tap;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

import com.milalia.naruto5.emu.EmulationActivity;
import com.milalia.naruto5.ui.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.io.FilesKt;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import device.HostDocumentsProvider;
import device.ShadowAllFilesAccess;

/** Issue 11: the home page scans, lists, searches, selects, plays, changes folder and imports a BIOS. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Access granted here makes the app use the phone's public folder, which is a host path: leave none. */
    @After
    public void revokeAccess() {
        // The flag is static and outlives the test, so it is reset here along with the folder the
        // granted access made the app use.
        ShadowAllFilesAccess.granted = false;
        FilesKt.deleteRecursively(new File("/storage/emulated/0/Naruto5"));
    }

    @Test
    public void scanListSearchSelectPlayFolderAndBios() throws Exception {
        File games = tmp.newFolder("games");
        // Four files cover the list's cases: two valid images with different serials, a 3000-byte
        // file too short to reach the volume descriptor at sector 16 (byte 32768), and a 4 MiB
        // file (4 << 20 bytes) of BIOS size.
        LauncherScreen.iso(new File(games, "alpha.iso"), "BOOT2 = cdrom0:\\SLUS_123.45;1\r\nVER = 1.00\r\n");
        LauncherScreen.iso(new File(games, "naruto.iso"), "BOOT2 = cdrom0:\\SLES_556.05;1\r\n");
        LauncherScreen.write(new File(games, "broken.iso"), new byte[3000]);
        LauncherScreen.write(new File(games, "scph.bin"), new byte[4 << 20]);
        MultiRoleHolder store = new MultiRoleHolder(RuntimeEnvironment.getApplication(), 1);
        store.writeFileText("gameSource", games.getPath());
        Robolectric.setupContentProvider(HostDocumentsProvider.class, HostDocumentsProvider.AUTHORITY);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Each iso() image is 20 sectors of 2048 bytes, that is 40960 bytes, shown as 40.0 KB.
        await(() -> shows(activity, "SLUS-12345 · 40.0 KB · valid"));
        assertTrue(shows(activity, "SLES-55605 · 40.0 KB · valid"));
        // The broken file has no serial, shown as "?", and its 3000 bytes show as 2.9 KB.
        assertTrue(shows(activity, "? · 2.9 KB · bermasalah"));
        assertTrue(shows(activity, "scph.bin (ukuran BIOS, bukan game)"));

        // The search narrows the list; a tap selects; PLAY starts the emulator with that game.
        LauncherScreen.field(activity).setText("slus");
        await(() -> !shows(activity, "SLES-55605"));
        tap(activity, "SLUS-12345");
        // The selection is stored under "selectedGame" as the image's absolute path.
        assertEquals(new File(games, "alpha.iso").getAbsolutePath(), store.readFileText("selectedGame"));
        tap(activity, "PLAY");
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmulationActivity.class.getName(), play.getComponent().getClassName());
        // PLAY passes both the path and the serial as extras.
        assertEquals(new File(games, "alpha.iso").getAbsolutePath(), play.getStringExtra("path"));
        assertEquals("SLUS-12345", play.getStringExtra("serial"));

        // All-files access: the button opens the settings and goes once access is granted.
        tap(activity, "Beri akses semua file");
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", shadowOf(activity).getNextStartedActivity().getAction());
        ShadowAllFilesAccess.granted = true;
        // Access is granted through the shadow flag, and pause and resume stand for coming back
        // from the settings screen.
        controller.pause().resume();
        await(() -> !shows(activity, "Beri akses semua file"));

        // A SAF folder is scanned; the default folder comes back.
        tap(activity, "Pilih folder (SAF)");
        pick(activity, DocumentsContract.buildTreeDocumentUri(HostDocumentsProvider.AUTHORITY, games.getPath()));
        await(() -> shows(activity, "content://") && shows(activity, "SLUS-12345 ·"));
        tap(activity, "Kembali ke folder default");
        // With access granted, the default source is the public Naruto5 folder, which revokeAccess
        // deletes afterwards.
        await(() -> shows(activity, "/storage/emulated/0/Naruto5:"));
        // Going back to the default folder clears the stored gameSource.
        assertNull(store.readFileText("gameSource"));

        // A BIOS is imported and shown; a file that is no BIOS is refused with its message.
        File bios = tmp.newFile("scph70012.bin");
        // A 4 MiB image with "ROMVER 0160EC20040614" at offset 0x1000; the asserts expect that
        // text as the BIOS name, with region Eropa and version v1.60.
        byte[] rom = new byte[4 << 20];
        byte[] romver = "ROMVER 0160EC20040614".getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(romver, 0, rom, 0x1000, romver.length);
        LauncherScreen.write(bios, rom);
        tap(activity, "Impor BIOS");
        pick(activity, DocumentsContract.buildDocumentUri(HostDocumentsProvider.AUTHORITY, bios.getPath()));
        await(() -> shows(activity, "BIOS: BIOS 0160EC20040614"));
        assertTrue(shows(activity, "Eropa · v1.60"));
        tap(activity, "Impor BIOS");
        // scph.bin has BIOS size but holds only zeros, so it is expected to be refused and not
        // copied into the BIOS folder.
        pick(activity, DocumentsContract.buildDocumentUri(HostDocumentsProvider.AUTHORITY, new File(games, "scph.bin").getPath()));
        await(() -> shows(activity, "BIOS ditolak: File bukan BIOS PS2 yang valid menurut core"));
        assertFalse(Files.exists(new File(BiosStorage.biosDirectory(activity), "scph.bin").toPath()));
    }

    /** The user picks uri in the system picker the app opened last. */
    static void pick(Activity activity, Uri uri) {
        // Takes the last intent started for result, so pick must follow the tap that opened the
        // picker.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        LauncherScreen.idle();
    }
}
