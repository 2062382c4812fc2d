/*
 * Walks the pause menu of a running game through each entry and checks its effect. The entries are
 * resume, save and load slots with their toasts and state files, showing and hiding the touch
 * controls and the FPS counter, the layout editor with its stored opacity, and exit. openMenu
 * presses the menu button, runs the main looper and checks that the menu is up and the VM is
 * flagged paused, so each step starts from the same state.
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
import static unnamed.LauncherScreen.views;

import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import java.util.Arrays;

import kr.co.tordevex.pcsx2.NativeApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.MultiRoleHolder;
import unnamed.CoreSupport;
import unnamed.StoragePaths;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h360dp-land")
public class PauseMenuTest {

    static void openMenu(EmulationActivity game) {
        game.menuButton.performClick();
        // Runs whatever the click posted to the main thread before the menu and pause flag are
        // checked.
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
        EmulationActivity game = EmulationActivityTest.runningGame();

        openMenu(game);
        tap(game, "▶  Lanjutkan");
        assertNull(game.pauseMenu);
        assertFalse(game.vmPaused);

        openMenu(game);
        tap(game, "Simpan 2");
        assertEquals("Tersimpan di slot 2", ShadowToast.getTextOfLatestToast());
        assertNull(game.pauseMenu);
        String[] saves = StoragePaths.saveStateDir(game).list();
        // Slot 2's state file ends in .02.p2s. If it is missing, the failure message lists the
        // folder's contents.
        assertTrue(Arrays.toString(saves), saves != null && Arrays.stream(saves).anyMatch(n -> n.endsWith(".02.p2s")));
        openMenu(game);
        tap(game, "Muat 2");
        assertEquals("Dimuat dari slot 2", ShadowToast.getTextOfLatestToast());
        openMenu(game);
        tap(game, "Muat 3");
        // Slot 3 was never saved, so loading it fails with its own toast.
        assertEquals("Gagal memuat slot 3", ShadowToast.getTextOfLatestToast());

        openMenu(game);
        tap(game, "Sembunyikan kontrol layar");
        assertEquals(View.GONE, game.touchControls.getVisibility());
        openMenu(game);
        tap(game, "Tampilkan kontrol layar");
        assertEquals(View.VISIBLE, game.touchControls.getVisibility());

        // The starting FPS setting is read first, so the check works either way; afterwards the
        // menu label must show the opposite action.
        boolean fps = game.settings.showFps;
        openMenu(game);
        tap(game, fps ? "Sembunyikan FPS" : "Tampilkan FPS");
        assertEquals(!fps, game.settings.showFps);
        openMenu(game);
        assertTrue(shows(game, fps ? "Tampilkan FPS" : "Sembunyikan FPS"));
        tap(game, "▶  Lanjutkan");

        openMenu(game);
        tap(game, "Edit tata letak kontrol");
        assertNull(game.pauseMenu);
        assertNotNull(game.editPanel);
        assertTrue(game.touchControls.getEditMode());
        // Sets the third slider to 80, which is expected to store an opacity of 0.9, in line with
        // 70 giving 0.8 in the layout editor test.
        views(game.editPanel, SeekBar.class).get(2).setProgress(80);
        tap(game, "Selesai");
        assertNull(game.editPanel);
        assertFalse(game.touchControls.getEditMode());
        // Read back from storage through a new MultiRoleHolder, so this checks the saved value
        // rather than the view.
        assertEquals(0.9f, new MultiRoleHolder(game, 1).loadSettings().opacity, 0.001f);

        openMenu(game);
        tap(game, "⏏  Keluar dari game");
        assertTrue(game.isFinishing());
    }

    @After
    public void stopVm() {
        NativeApp.shutdown();
    }
}
