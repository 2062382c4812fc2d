package com.milalia.naruto5.emu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import unnamed.BiosManager;
import unnamed.BiosStorage;
import unnamed.CoreSupport;
import unnamed.MultiRoleHolder;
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
        NativeApp.shutdown();
    }

    private File image(String name, String text) throws Exception {
        File f = new File(ctx.getFilesDir(), name);
        Files.write(f.toPath(), text.getBytes(StandardCharsets.US_ASCII));
        return f;
    }

    /** PLAY as the launcher sends it, then the surface comes up; returns once the status clears (running game or error panel). */
    private EmulationActivity play(File image) throws Exception {
        Intent intent = new Intent(ctx, EmulationActivity.class).putExtra("path", image.getPath())
                .putExtra("serial", "SLUS-12345").putExtra("title", "Game").putExtra("widescreen", false);
        EmulationActivity game = Robolectric.buildActivity(EmulationActivity.class, intent).setup().get();
        game.surfaceCreated(game.surfaceView.getHolder());
        game.surfaceChanged(game.surfaceView.getHolder(), 0, 1600, 720);
        for (int i = 0; i < 100 && game.statusText.getText().length() > 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return game;
    }

    private static TextView find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        return null;
    }

    @Test
    public void playWithBiosRunsTheGameAndMenuButtonAndBackOpenThePauseMenu() throws Exception {
        byte[] rom = new byte[2 << 20];
        byte[] romver = "ROMVER 0160AC20000302".getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(romver, 0, rom, 0x1000, romver.length);
        File bios = new File(BiosStorage.biosDirectory(ctx), "scph.bin");
        Files.write(bios.toPath(), rom);
        assertNotNull(BiosManager.install(new MultiRoleHolder(ctx, 1), bios));

        EmulationActivity game = play(image("game.iso", "BOOT2 = cdrom0:\\SLUS_123.45;1\n"));

        assertTrue(NativeApp.hasActiveVM());
        assertTrue(game.vmRunning);
        assertNull(find(game.rootLayout, "Kembali ke launcher"));
        assertEquals("", game.statusText.getText().toString());
        assertTrue(new String(Files.readAllBytes(SaveStorage.bootMarkerFile(ctx).toPath()), StandardCharsets.UTF_8)
                .contains("game.iso"));

        game.menuButton.performClick();
        assertNotNull(game.pauseMenu);
        assertNotNull(find(game.pauseMenu, "Lanjutkan"));
        game.onBackPressed();
        assertNull(game.pauseMenu);
        assertFalse(game.isFinishing());
        game.onBackPressed();
        assertNotNull(game.pauseMenu);
    }

    @Test
    public void withoutBiosTheErrorPanelShowsTheCoresReasonAndLeaves() throws Exception {
        EmulationActivity game = play(image("game.iso", "BOOT2 = cdrom0:\\SLUS_123.45;1\n"));
        assertError(game);
    }

    @Test
    public void anUnreadableImageShowsTheCoresReason() throws Exception {
        EmulationActivity game = play(new File(ctx.getFilesDir(), "hilang.iso"));
        assertError(game);
    }

    private void assertError(EmulationActivity game) {
        assertFalse(game.vmRunning);
        String reason = NativeApp.getLastBootError();
        assertFalse(reason.isEmpty());
        assertNotNull(find(game.rootLayout, reason));
        find(game.rootLayout, "Kembali ke launcher").performClick();
        assertTrue(game.isFinishing());
        assertFalse(SaveStorage.bootMarkerFile(ctx).exists());
    }
}
