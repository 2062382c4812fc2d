/*
 * Builds the home screen in one composable pass and imports BIOS files off the main thread. render
 * registers three result launchers: the permission request, the folder tree and the document pick.
 * It then reacts to state changes: a new scan result refreshes the BIOS state, and a change of
 * storage access from false to true runs ViewModelAction 1. Buttons and lists read vm state
 * directly, namely the selected game, storage access, search query, scan result and games, so each
 * recomposition reflects them. Picking a BIOS file runs importBios on the IO dispatcher, which
 * copies the file into the BIOS folder, installs it and refreshes the bios state.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.milalia.naruto5.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import kotlin.io.ByteStreamsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The home page "Beranda": PLAY, access, games folder and BIOS buttons, the installed BIOS, the
 * search field, the scan summary and the game list.
 */
public final class HomePage {
    private HomePage() {
    }

    public static void render(GameLibraryViewModel vm, MainActivity activity, ProducedState bios, Composer c) {
        Palette palette = (Palette) c.consume(ColorLocal.local);
        TypographySet typography = (TypographySet) c.consume(TypographyLocal.local);
        // Forwards each message to vm.status; it is handed to runTask so scan messages appear
        // there.
        ResultHandler report = message -> vm.status.setValue(message);
        // Action 1 runs once the permission dialog returns, whatever the result.
        ActivityResultLauncherHandle permissions = ActivityResultLauncherHandle.remember(ActivityResultLauncherHandle.PERMISSIONS, result -> new ViewModelAction(vm, 1).invoke(), c);
        ActivityResultLauncherHandle folder = ActivityResultLauncherHandle.remember(ActivityResultLauncherHandle.OPEN_TREE, uri -> {
            if (uri != null) {
                // Persisting the read grant keeps the folder readable across restarts. It is taken
                // before runTask receives the URI string.
                activity.getContentResolver().takePersistableUriPermission((Uri) uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                vm.runTask(uri.toString(), report);
            }
            return UnitValue.INSTANCE;
        }, c);
        ActivityResultLauncherHandle biosFile = ActivityResultLauncherHandle.remember(ActivityResultLauncherHandle.OPEN_DOCUMENT, uri -> {
            if (uri != null) {
                // The copy and install run in vm.scope on Dispatchers.IO, away from the picker
                // callback.
                BuildersKt.launch(vm.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, cont) -> importBios(vm, (Uri) uri, bios));
            }
            return UnitValue.INSTANCE;
        }, c);
        // A scan may have imported BIOS files from the games folder.
        if (c.changed(vm.scanResult.getValue())) {
            bios.refresh();
        }
        // Access granted in the settings screen (read again on resume): the default folder is
        // readable now.
        Object hadAccess = c.rememberedValue();
        // hadAccess is the value stored on the previous pass and is null on the first one. Action
        // 1 therefore runs only on a real change from false to true, not at first composition and
        // not while access stays granted.
        if (Boolean.FALSE.equals(hadAccess) && vm.getStorageAccess()) {
            new ViewModelAction(vm, 1).invoke();
        }
        // Stores the current access for the next pass's comparison.
        c.updateRememberedValue(vm.getStorageAccess());

        LazyListViews.lazyColumn(null, 8f, c);
        GameEntry selected = vm.getSelectedGame();
        // PLAY is enabled only while a game is selected.
        ButtonViews.button(new LauncherAction(vm, activity), SizeModifiers.fillWidth, selected != null, null, null, null, null, null, new ButtonRenderLambda(14), c, 0, 0);
        // The access button shows only while storage access is missing.
        if (!vm.getStorageAccess()) {
            ButtonViews.button(new LauncherAction(activity, permissions), SizeModifiers.fillWidth, true, null, null, null, null, null, new ButtonRenderLambda(15), c, 0, 0);
        }
        // Each row opened here is closed by the c.end(true) after its two buttons.
        Layouts.row(SizeModifiers.fillWidth, 8f, c);
        ButtonViews.outlinedButton(ClickUtils.tap(() -> folder.launch(null)), null, true, null, null, null, null, new ButtonRenderLambda(16), c, 0);
        ButtonViews.outlinedButton(ClickUtils.tap(() -> biosFile.launch(new String[]{"*/*"})), null, true, null, null, null, null, new ButtonRenderLambda(17), c, 0);
        c.end(true);
        Layouts.row(SizeModifiers.fillWidth, 8f, c);
        ButtonViews.outlinedButton(new ViewModelAction(vm, 1), null, true, null, null, null, null, new ButtonRenderLambda(18), c, 0);
        ButtonViews.outlinedButton(new ViewModelAction(vm, 2), null, true, null, null, null, null, new ButtonRenderLambda(19), c, 0);
        c.end(true);

        // Three cases: an InstalledBios shows its card, null shows the missing-BIOS card, and any
        // other value shows no card.
        Object installed = bios.getValue();
        if (installed instanceof InstalledBios) {
            InstalledBios b = (InstalledBios) installed;
            Brush.statusCard(Boolean.TRUE, "BIOS: " + b.description, b.region + " · " + b.version + " · " + b.file.getName(), c, 0, 0);
        } else if (installed == null) {
            Brush.statusCard(null, "BIOS belum ada", "Impor file BIOS PS2 (scph*.bin) atau taruh di folder game.", c, 0, 0);
        }

        // Each edit goes to vm.setSearchQuery, and the field shows vm.searchQuery on the next
        // pass.
        TextFieldViews.textField((String) vm.searchQuery.getValue(), text -> {
            vm.setSearchQuery((String) text);
            return UnitValue.INSTANCE;
        }, "Cari judul, serial atau file", null, c);
        // Before any scan the result is null, and the summary, error and skipped lines are all
        // left out.
        ScanResult scan = (ScanResult) vm.scanResult.getValue();
        if (scan != null) {
            TextComponents.Text(scan.source + ": " + scan.games.size() + " image", null, typography.captionStyle, palette.mutedText, c);
            if (scan.error != null) {
                TextComponents.Text(scan.error, null, null, palette.error, c);
            }
            // Each skipped entry gets its own "Dilewati" line under the summary.
            for (Object note : scan.skipped) {
                TextComponents.Text("Dilewati: " + note, null, typography.captionStyle, palette.mutedText, c);
            }
        }
        List games = (List) vm.games.getValue();
        // The list read above is captured and handed to ContentLambda kind 0 to build the game
        // rows.
        LazyListViews.item((scope, composer, changed) -> new ContentLambda(0, games, vm).invoke(scope, composer, changed), c);
        // Closes the column opened by lazyColumn at the top.
        c.end(true);
    }

    /** Copies the picked file into the BIOS folder and installs it; a rejected file is reported. */
    static Object importBios(GameLibraryViewModel vm, Uri uri, ProducedState bios) {
        String name = DocumentQueries.queryString(vm.context, uri, "_display_name");
        // The file keeps its display name inside the BIOS directory, or becomes "bios.bin" when
        // the resolver gives none. An existing file with that name is overwritten.
        File target = new File(BiosStorage.biosDirectory(vm.context), name != null ? name : "bios.bin");
        try {
            // The BIOS directory is created first so FileOutputStream can open the target.
            target.getParentFile().mkdirs();
            try (InputStream in = vm.context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
                // Both streams close when this block ends, so the file is complete before install
                // reads it.
                ByteStreamsKt.copyTo(in, out, 8192);
            }
            // install receives the copied file; if it rejects the file by throwing, control goes
            // to the catch below.
            InstalledBios installed = BiosManager.install(vm.settings, target);
            vm.status.setValue("BIOS dipasang: " + installed.description + " " + installed.version + " (" + installed.region + ")");
            bios.refresh();
        } catch (Throwable e) {
            // Any failure, from the copy or from install, is shown as "BIOS ditolak" with the
            // exception message.
            vm.status.setValue("BIOS ditolak: " + e.getMessage());
        }
        return UnitValue.INSTANCE;
    }
}
