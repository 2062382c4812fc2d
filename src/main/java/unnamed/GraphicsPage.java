/*
 * Builds the graphics screen in one composable pass and installs driver packages off the main
 * thread. render shows the selected game's own record from vm.gameGfx when there is one, and
 * vm.globalGfx otherwise. It feeds that record to every row, each row paired with a ToggleCallback
 * carrying the same number as its ActionList. The driver row lists a null entry first, then
 * whatever the drivers state has loaded. Picking a zip launches installDriver on the IO
 * dispatcher, which reports through vm.status and refreshes the drivers state.
 */
package unnamed;

import android.net.Uri;

import com.milalia.naruto5.ui.MainActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The graphics page: the global settings or the selected game's own, the display section
 * (WidescreenSettings), one row per other setting sent to the core, and the custom Vulkan driver.
 */
public final class GraphicsPage {
    private GraphicsPage() {
    }

    public static void render(GameLibraryViewModel vm, MainActivity activity, ProducedState drivers, Composer c) {
        Palette palette = (Palette) c.consume(ColorLocal.local);
        TypographySet typography = (TypographySet) c.consume(TypographyLocal.local);
        // A null uri means the picker returned nothing, and nothing happens. Otherwise
        // installation runs in vm.scope on Dispatchers.IO, away from the UI callback.
        ActivityResultLauncherHandle zip = ActivityResultLauncherHandle.remember(ActivityResultLauncherHandle.OPEN_DOCUMENT, uri -> {
            if (uri != null) {
                BuildersKt.launch(vm.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, cont) -> installDriver(vm, (Uri) uri, drivers));
            }
            return UnitValue.INSTANCE;
        }, c);
        GameEntry game = vm.getSelectedGame();
        String serial = game != null ? game.serial : null;
        EmulatorSettings global = (EmulatorSettings) vm.globalGfx.getValue();
        EmulatorSettings own = (EmulatorSettings) vm.gameGfx.getValue();
        // When the game has no record of its own, the rows show and edit the global record. For
        // example, with own null, changing VSync changes it for every game.
        EmulatorSettings s = own != null ? own : global;

        LazyListViews.lazyColumn(null, 12f, c);
        TextComponents.Text(game == null ? "Belum ada game dipilih" : game.title + " [" + (serial == null ? "?" : serial) + "]", null, typography.titleStyle, 0L, c);
        // The per-game switch appears only for a selected game with a known serial; without one,
        // only the global settings can be edited. Index 13 gets the global record, not s.
        if (serial != null) {
            Brush.switchRow("Pengaturan khusus game ini", own != null, new ToggleCallback(global, vm, 13),
                    own != null ? "Perubahan di bawah hanya berlaku untuk game ini." : "Perubahan di bawah berlaku untuk semua game.", true, c, 0, 0);
        }
        // Whether widescreen patching is offered depends on the current serial being listed in
        // WidescreenPatches.serials.
        new WidescreenSettings(WidescreenPatches.serials.contains(serial), (DisplaySettings) s, vm).invoke(null, c, 0);
        // Every row shows its current value from s and passes one shared number to both ActionList
        // and ToggleCallback. Keep the two numbers the same when adding or moving a row.
        Brush.choiceRow("Preset", Arrays.asList(Preset.values()), s.preset, new ActionList(0), new ToggleCallback(s, vm, 0), true, null, c, 0, 0);
        Brush.choiceRow("Renderer", Arrays.asList(Renderer.values()), s.renderer, new ActionList(1), new ToggleCallback(s, vm, 1), true, null, c, 0, 0);
        Brush.choiceRow("Resolusi internal", Arrays.asList(Upscale.values()), s.upscale, new ActionList(2), new ToggleCallback(s, vm, 2), true, null, c, 0, 0);
        Brush.choiceRow("Kualitas render", Arrays.asList(Quality.values()), s.quality, new ActionList(3), new ToggleCallback(s, vm, 3), true, null, c, 0, 0);
        Brush.choiceRow("Filter tekstur", Arrays.asList(TextureFiltering.values()), s.textureFiltering, new ActionList(4), new ToggleCallback(s, vm, 4), true, null, c, 0, 0);
        Brush.choiceRow("Anti-aliasing", Arrays.asList(AntiAliasing.values()), s.antiAliasing, new ActionList(5), new ToggleCallback(s, vm, 5), true, null, c, 0, 0);
        Brush.choiceRow("Anisotropic filtering", Arrays.asList(Anisotropy.values()), s.anisotropy, new ActionList(6), new ToggleCallback(s, vm, 6), true, null, c, 0, 0);
        Brush.switchRow("VSync", s.vsync, new ToggleCallback(s, vm, 7), null, true, c, 0, 0);
        Brush.switchRow("Shader cache", s.shaderCache, new ToggleCallback(s, vm, 8), null, true, c, 0, 0);
        Brush.choiceRow("Profil performa", Arrays.asList(PerformanceProfile.values()), s.performanceProfile, new ActionList(12), new ToggleCallback(s, vm, 12), true, null, c, 0, 0);

        // Until the drivers state holds a List, only the null option is listed.
        Object loaded = drivers.getValue();
        List options = new ArrayList();
        // chosen stays null unless a match is found below, so the null entry is what appears
        // selected for a system driver.
        options.add(null);
        InstalledDriver chosen = null;
        if (loaded instanceof List) {
            for (Object item : (List) loaded) {
                options.add(item);
                // If the stored driverId no longer matches any installed driver, chosen stays null
                // and the row falls back to the null option.
                if (s.driverType == DriverType.TURNIP && ((InstalledDriver) item).id.equals(s.driverId)) {
                    chosen = (InstalledDriver) item;
                }
            }
        }
        Brush.choiceRow("Driver Vulkan", options, chosen, new ActionList(14), new ToggleCallback(s, vm, 14), true,
                "Driver Turnip khusus dipakai renderer Vulkan.", c, 0, 0);
        ButtonViews.outlinedButton(ClickUtils.tap(() -> zip.launch(new String[]{"application/zip"})), null, true, null, null, null, null,
                (scope, composer, changed) -> {
                    TextComponents.Text("Pasang driver (.zip)", null, null, 0L, (Composer) composer);
                    return UnitValue.INSTANCE;
                }, c, 0);
        TextComponents.Text("Pengaturan dipakai saat game berikutnya dimulai.", null, typography.captionStyle, palette.mutedText, c);
        // Closes the column opened by lazyColumn above; each open here is paired with one end.
        c.end(true);
    }

    /** Installs the picked driver zip and lists it; a broken package is reported. */
    static Object installDriver(GameLibraryViewModel vm, Uri uri, ProducedState drivers) {
        // The package name comes from the document's display name, or "driver" when the resolver
        // has none.
        String name = DocumentQueries.queryString(vm.context, uri, "_display_name");
        if (name == null) {
            name = "driver";
        } else if (name.toLowerCase().endsWith(".zip")) {
            // The suffix check ignores case, so "Mesa.ZIP" becomes "Mesa" and "turnip.zip" becomes
            // "turnip".
            name = name.substring(0, name.length() - 4);
        }
        // try-with-resources closes the input stream whether installation succeeds or throws.
        try (InputStream in = vm.context.getContentResolver().openInputStream(uri)) {
            InstalledDriver driver = DriverHelpers.installDriver(vm.context, in, name);
            vm.status.setValue("Driver terpasang: " + driver.name);
            // Refreshing the state reloads the list so the new driver shows up in the driver row.
            drivers.refresh();
        } catch (Throwable e) {
            // Catching Throwable turns any failure, including errors, into a status message
            // instead of ending the coroutine.
            vm.status.setValue("Driver gagal dipasang: " + e.getMessage());
        }
        return UnitValue.INSTANCE;
    }
}
