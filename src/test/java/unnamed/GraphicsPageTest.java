/*
 * Checks how the Grafis page stores its settings, by reading the store's text entries back
 * directly. A game image is written to a temp folder set as gameSource, and once the home list
 * shows its serial the test switches to the Grafis tab. Taps on renderer, aspect ratio and the
 * toggles are read from "gfx.global". Turning on per-game settings writes a separate
 * "gfx.game.<serial>" entry, which turning the switch off removes. A zip picked through
 * HostDocumentsProvider then becomes a driver that can be chosen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.LauncherScreen.await;
import static unnamed.LauncherScreen.shows;
import static unnamed.LauncherScreen.tap;

import android.provider.DocumentsContract;

import com.milalia.naruto5.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import device.HostDocumentsProvider;

/** Issue 12: graphics settings stored globally or for the game, and a custom driver installed and chosen. */
@RunWith(RobolectricTestRunner.class)
public class GraphicsPageTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void settingsPerGameSwitchAndDriver() throws Exception {
        File games = tmp.newFolder("games");
        // SYSTEM.CNF names SLES_556.05, which is listed as serial SLES-55605 (the underscore
        // becomes a dash and the dot is dropped); that serial names the per-game entry.
        LauncherScreen.iso(new File(games, "naruto.iso"), "BOOT2 = cdrom0:\\SLES_556.05;1\r\n");
        MultiRoleHolder store = new MultiRoleHolder(RuntimeEnvironment.getApplication(), 1);
        store.writeFileText("gameSource", games.getPath());
        // Registers the provider that serves host paths as document URIs, which the driver pick
        // below relies on.
        Robolectric.setupContentProvider(HostDocumentsProvider.class, HostDocumentsProvider.AUTHORITY);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the background scan lists the game, whose serial the per-game settings need.
        await(() -> shows(activity, "SLES-55605 ·"));
        tap(activity, "Grafis");

        // Global settings: what the emulator reads when the game has none of its own.
        tap(activity, "Vulkan");
        tap(activity, "16:9");
        tap(activity, "Fullscreen");
        tap(activity, "Tampilkan FPS");
        EmulatorSettings global = SetUtils.parseSettings(store.readFileText("gfx.global"));
        assertEquals(Renderer.VULKAN, global.renderer);
        assertEquals(AspectRatio.WIDE_16_9, global.aspectRatio);
        // Compared with the negated default, so the check holds whichever way fullscreen starts.
        assertEquals(!EmulatorSettings.defaults.fullscreen, global.fullscreen);
        assertTrue(global.showFps);

        // This game's own settings start as a copy of the global ones and stay apart from them.
        tap(activity, "Pengaturan khusus game ini");
        tap(activity, "OpenGL");
        // OpenGL is written only to the game's entry, and the global entry keeps Vulkan.
        assertEquals(Renderer.OPENGL, SetUtils.parseSettings(store.readFileText("gfx.game.SLES-55605")).renderer);
        assertEquals(Renderer.VULKAN, SetUtils.parseSettings(store.readFileText("gfx.global")).renderer);
        tap(activity, "Pengaturan khusus game ini");
        // Turning the switch off deletes the game's entry, so readFileText gives null.
        assertNull(store.readFileText("gfx.game.SLES-55605"));

        // A driver zip is installed, listed and chosen.
        File zip = tmp.newFile("turnip-test.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("libvulkan_freedreno.so"));
            // The content is all zeros; the asserts look only at the listed name and the stored
            // choice.
            out.write(new byte[64]);
        }
        tap(activity, "Pasang driver (.zip)");
        // Answers the picker that the tap opened, with a document URI whose id is the zip's host
        // path.
        HomePageTest.pick(activity, DocumentsContract.buildDocumentUri(HostDocumentsProvider.AUTHORITY, zip.getPath()));
        await(() -> LauncherScreen.texts(activity).contains("turnip-test"));
        tap(activity, "turnip-test");
        EmulatorSettings chosen = SetUtils.parseSettings(store.readFileText("gfx.global"));
        assertEquals(DriverType.TURNIP, chosen.driverType);
        // From "turnip-test.zip" the listed name is "turnip-test", and the stored id is expected
        // to be "turnip-" followed by that name.
        assertEquals("turnip-turnip-test", chosen.driverId);
    }
}
