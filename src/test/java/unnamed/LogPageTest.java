/*
 * Prepares the log state before the activity starts, then walks the Log and Info tabs. A boot
 * marker file stands for a game session that ended without Keluar. AppLog writes one launcher
 * line, and a line appended to AppLog.logFile stands for the emulator process. The test checks the
 * crash card and its clearing, that core lines show only when asked for, the shared text, clearing
 * and reloading the log, and the Info rows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LauncherScreen.await;
import static unnamed.LauncherScreen.shows;
import static unnamed.LauncherScreen.tap;

import android.content.Context;
import android.content.Intent;

import com.milalia.naruto5.ui.MainActivity;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 15: the crash card after a session without Keluar, the app's and the core's log lines, reload/clear/share, the info rows. */
@RunWith(RobolectricTestRunner.class)
public class LogPageTest {

    @Test
    public void crashCardLogAndInfo() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A game process that booted and never reached Keluar leaves its boot marker.
        FileUtils.writeText(SaveStorage.bootMarkerFile(app), "1700000000000\n/games/naruto.iso\n");
        AppLog.INSTANCE.info("launcher line");
        // The emulator process appends to the same events.log.
        try (FileWriter out = new FileWriter(AppLog.logFile, true)) {
            out.write("2026-01-01 00:00:00.000 [999] I core line from :emu\n");
        }

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity, "Log");
        await(() -> shows(activity, "Sesi terakhir berakhir tidak normal"));
        assertTrue(shows(activity, "Game: /games/naruto.iso"));
        await(() -> shows(activity, "launcher line"));
        // By default the page leaves out the core's lines; "Tampilkan log core" brings them in.
        assertFalse(shows(activity, "core line from :emu"));
        tap(activity, "Hapus catatan crash");
        assertFalse(shows(activity, "Sesi terakhir berakhir tidak normal"));
        // Clearing the card also deletes the marker file, not just the view.
        assertFalse(SaveStorage.bootMarkerFile(app).exists());

        tap(activity, "Tampilkan log core");
        await(() -> shows(activity, "core line from :emu"));
        tap(activity, "Ekspor & bagikan log");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share goes through a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("core line from :emu"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("launcher line"));

        tap(activity, "Bersihkan");
        // Bersihkan empties the log, and the page then shows "(log kosong)".
        await(() -> shows(activity, "(log kosong)"));
        AppLog.INSTANCE.info("after clear");
        tap(activity, "Muat ulang");
        await(() -> shows(activity, "after clear"));
        // The core line, written before Bersihkan, must not come back on reload.
        assertFalse(shows(activity, "core line from :emu"));

        tap(activity, "Info");
        assertTrue(shows(activity, "Kode MIPS game \u2014 JIT ke ARM64 secara dinamis saat dijalankan"));
        assertTrue(shows(activity, "SPU2 \u2014 diemulasi"));
        assertTrue(shows(activity, "Perbedaan: emulasi + JIT"));
    }
}
