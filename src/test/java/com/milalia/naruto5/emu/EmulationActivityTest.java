/*
 * Robolectric tests that start EmulationActivity the way the launcher does and check both boot
 * outcomes. With a BIOS the VM runs and the pause menu opens and closes. Without one, the error
 * panel shows the core's reason and closing it finishes the activity. play and runningGame are
 * shared with the other emulation tests. Each test resets CoreSupport.initialized first and shuts
 * the core down afterwards, so no VM or setup carries over between tests.
 */
package com.milalia.naruto5.emu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LauncherScreen.shows;
import static unnamed.LauncherScreen.tap;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import kr.co.tordevex.pcsx2.NativeApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.BiosStorage;
import unnamed.CoreSupport;
import unnamed.SaveStorage;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h360dp-land")
public class EmulationActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void coreStartsOver() {
        // The core stand-in lives for the whole JVM; each test gives it its own folders.
        CoreSupport.initialized = false;
    }

    @After
    public void stopVm() {
        // Stops any VM the test left running, so the next test boots from scratch.
        NativeApp.shutdown();
    }

    /**
     * PLAY on a readable made-up image as the launcher sends it, then the surface comes up; returns once
     * the status clears (running game or error panel).
     */
    static EmulationActivity play() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "game.iso");
        // The image is a single BOOT2 line naming SLUS_123.45, matching the serial extra
        // SLUS-12345 passed with it.
        Files.write(image.toPath(), "BOOT2 = cdrom0:\\SLUS_123.45;1\n".getBytes(StandardCharsets.US_ASCII));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmulationActivity.class).putExtra("path", image.getPath())
                .putExtra("serial", "SLUS-12345").putExtra("title", "Game").putExtra("widescreen", false);
        EmulationActivity game = Robolectric.buildActivity(EmulationActivity.class, intent).setup().get();
        // Robolectric creates no real surface, so the callbacks are called by hand: created, then
        // changed to 1600x720 pixels.
        game.surfaceCreated(game.surfaceView.getHolder());
        game.surfaceChanged(game.surfaceView.getHolder(), 0, 1600, 720);
        // Polls at most 100 times, each time sleeping 50 ms and advancing the main looper by 100
        // ms, so it waits about 5 s of real time at most. It stops as soon as the status text is
        // empty, and it returns anyway on timeout, leaving the caller's asserts to fail.
        for (int i = 0; i < 100 && game.statusText.getText().length() > 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return game;
    }

    /** A made-up BIOS in the BIOS folder and a readable image, played; returns once the VM runs. */
    static EmulationActivity runningGame() throws Exception {
        // A 2 MiB (2 << 20) zero-filled file with the ROMVER text copied to offset 0x1000, written
        // as scph.bin into the BIOS folder before play.
        byte[] rom = new byte[2 << 20];
        byte[] romver = "ROMVER 0160AC20000302".getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(romver, 0, rom, 0x1000, romver.length);
        Files.write(new File(BiosStorage.biosDirectory(RuntimeEnvironment.getApplication()), "scph.bin").toPath(), rom);
        EmulationActivity game = play();
        // Both the core and the activity's own flag must report a running VM.
        assertTrue(NativeApp.hasActiveVM());
        assertTrue(game.vmRunning);
        return game;
    }

    @Test
    public void playWithBiosRunsTheGameAndMenuButtonAndBackOpenThePauseMenu() throws Exception {
        EmulationActivity game = runningGame();

        assertFalse(shows(game, "Kembali ke launcher"));
        assertEquals("", game.statusText.getText().toString());
        // While a game runs, the boot marker file names the image that was played.
        assertTrue(new String(Files.readAllBytes(SaveStorage.bootMarkerFile(ctx).toPath()), StandardCharsets.UTF_8)
                .contains("game.iso"));

        game.menuButton.performClick();
        assertNotNull(game.pauseMenu);
        assertTrue(shows(game, "Lanjutkan"));
        // The first Back only closes the open menu and the activity keeps running; a second Back
        // opens the menu again.
        game.onBackPressed();
        assertNull(game.pauseMenu);
        assertFalse(game.isFinishing());
        game.onBackPressed();
        assertNotNull(game.pauseMenu);
    }

    /** Without a BIOS the core refuses to boot: the error panel shows its reason and leaves. */
    @Test
    public void withoutBiosTheErrorPanelShowsTheCoresReasonAndLeaves() throws Exception {
        EmulationActivity game = play();
        assertFalse(game.vmRunning);
        String reason = NativeApp.getLastBootError();
        assertFalse(reason.isEmpty());
        assertTrue(shows(game, reason));
        tap(game, "Kembali ke launcher");
        assertTrue(game.isFinishing());
        // A failed boot leaves no boot marker behind.
        assertFalse(SaveStorage.bootMarkerFile(ctx).exists());
    }
}
