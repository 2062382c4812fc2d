package com.milalia.naruto5.emu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kr.co.tordevex.pcsx2.NativeApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.BiosStorage;
import unnamed.MultiRoleHolder;
import unnamed.CoreSupport;
import unnamed.StoragePaths;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h360dp-land")
public class PauseMenuTest {

    /** A game with a BIOS and a readable image, booted on a surface; returns once the VM runs. */
    static EmulationActivity runningGame() throws Exception {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        File bios = new File(BiosStorage.biosDirectory(ctx), "bios.bin");
        bios.getParentFile().mkdirs();
        byte[] rom = new byte[4 << 20];
        byte[] romver = "ROMVER 0160EC20040614".getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(romver, 0, rom, 0x2000, romver.length);
        Files.write(bios.toPath(), rom);
        File image = new File(ctx.getFilesDir(), "game.iso");
        Files.write(image.toPath(), "BOOT2 = cdrom0:\\SLUS_123.45;1\nVER = 1.00\n".getBytes(StandardCharsets.US_ASCII));

        Intent play = new Intent(ctx, EmulationActivity.class).putExtra("path", image.getPath())
                .putExtra("serial", "SLUS-12345").putExtra("title", "Game");
        EmulationActivity game = Robolectric.buildActivity(EmulationActivity.class, play).setup().get();
        // The surface is ready first; the init thread then posts bootVm once the settings are applied.
        game.surfaceCreated(game.surfaceView.getHolder());
        game.surfaceChanged(game.surfaceView.getHolder(), 0, 1600, 720);
        for (int i = 0; i < 200 && !(game.vmRunning && NativeApp.hasActiveVM()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(game.vmRunning && NativeApp.hasActiveVM());
        return game;
    }

    static void views(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
    }

    static TextView text(EmulationActivity game, String label) {
        List<View> out = new ArrayList<>();
        views(game.rootLayout, out);
        for (View v : out) if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return (TextView) v;
        return null;
    }

    static void click(EmulationActivity game, String label) {
        TextView v = text(game, label);
        assertNotNull(label, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void openMenu(EmulationActivity game) {
        game.menuButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(game.pauseMenu);
        assertTrue(game.vmPaused);
    }

    @Before
    public void coreNotReady() {
        CoreSupport.initialized = false;
    }

    @Test
    public void menuEntriesDoWhatTheirLabelsSay() throws Exception {
        EmulationActivity game = runningGame();

        openMenu(game);
        click(game, "▶  Lanjutkan");
        assertNull(game.pauseMenu);
        assertFalse(game.vmPaused);

        openMenu(game);
        click(game, "Simpan 2");
        assertEquals("Tersimpan di slot 2", ShadowToast.getTextOfLatestToast());
        assertNull(game.pauseMenu);
        String[] saves = StoragePaths.saveStateDir(game).list();
        assertTrue(Arrays.toString(saves), saves != null && Arrays.stream(saves).anyMatch(n -> n.endsWith(".02.p2s")));
        openMenu(game);
        click(game, "Muat 2");
        assertEquals("Dimuat dari slot 2", ShadowToast.getTextOfLatestToast());
        openMenu(game);
        click(game, "Muat 3");
        assertEquals("Gagal memuat slot 3", ShadowToast.getTextOfLatestToast());

        openMenu(game);
        click(game, "Sembunyikan kontrol layar");
        assertEquals(View.GONE, game.touchControls.getVisibility());
        openMenu(game);
        click(game, "Tampilkan kontrol layar");
        assertEquals(View.VISIBLE, game.touchControls.getVisibility());

        boolean fps = game.settings.showFps;
        openMenu(game);
        click(game, fps ? "Sembunyikan FPS" : "Tampilkan FPS");
        assertEquals(!fps, game.settings.showFps);
        openMenu(game);
        assertNotNull(text(game, fps ? "Tampilkan FPS" : "Sembunyikan FPS"));
        click(game, "▶  Lanjutkan");

        openMenu(game);
        click(game, "Edit tata letak kontrol");
        assertNull(game.pauseMenu);
        assertNotNull(game.editPanel);
        assertTrue(game.touchControls.getEditMode());
        List<View> out = new ArrayList<>();
        views(game.editPanel, out);
        ((SeekBar) out.stream().filter(v -> v instanceof SeekBar).skip(2).findFirst().get()).setProgress(80);
        click(game, "Selesai");
        assertNull(game.editPanel);
        assertFalse(game.touchControls.getEditMode());
        assertEquals(0.9f, new MultiRoleHolder(game, 1).loadSettings().opacity, 0.001f);

        openMenu(game);
        click(game, "⏏  Keluar dari game");
        assertTrue(game.isFinishing());
        NativeApp.shutdown();
    }
}
