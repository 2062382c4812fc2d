/*
 * Draws the saves page as one lazy column of file rows fed by the view model's memory-card,
 * save-state and backup lists. Two remembered cells hold the file awaiting confirmation: a row's
 * button only stores its file in a cell, and a non-null cell makes render show a confirm dialog.
 * Confirming clears the cell first, runs the delete or the SaveLocations restore, writes the
 * result to vm.status and calls refreshFileLists so the lists match the disk. Cancelling just
 * clears the cell.
 */
package unnamed;

import com.milalia.naruto5.ui.MainActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The saves page "Save": the save-folder card, then memory cards, save states and backups, each row
 * with name, size and date. "Hapus" (any row) and "Pulihkan" (a backup) ask first; the outcome is
 * reported through vm.status.
 */
public final class SavesPage {
    private SavesPage() {
    }

    public static void render(GameLibraryViewModel vm, MainActivity activity, Composer c) {
        // Each rememberedValue call reads the next remembered slot in call order, so these two
        // blocks must stay in this order for toDelete and toRestore to keep their cells; EMPTY
        // means the first pass, when a cell holding null is created and stored.
        Object held = c.rememberedValue();
        if (held == ComposerConstants.EMPTY) {
            held = States.mutable(null);
            c.updateRememberedValue(held);
        }
        StateCell toDelete = (StateCell) held;
        held = c.rememberedValue();
        if (held == ComposerConstants.EMPTY) {
            held = States.mutable(null);
            c.updateRememberedValue(held);
        }
        StateCell toRestore = (StateCell) held;
        TypographySet typography = (TypographySet) c.consume(TypographyLocal.local);

        // Opens the column that c.end(true) below closes; everything up to there is its content.
        LazyListViews.lazyColumn(null, 8f, c);
        LazyListViews.item(new ContentLambda(3, activity, vm), c);
        TextComponents.Text("Memory card", null, typography.titleStyle, 0L, c);
        for (Object entry : (List) vm.memoryCardFiles.getValue()) {
            row(((FileEntry) entry).file, toDelete, null, c);
        }
        TextComponents.Text("Save state", null, typography.titleStyle, 0L, c);
        for (Object entry : (List) vm.saveStates.getValue()) {
            row(((FileEntry) entry).file, toDelete, null, c);
        }
        TextComponents.Text("Backup", null, typography.titleStyle, 0L, c);
        for (Object file : (List) vm.backups.getValue()) {
            row((File) file, toDelete, toRestore, c);
        }
        c.end(true);

        // The dialog stays on screen as long as the cell holds a file; tapping "Batal" sets it
        // back to null.
        File deleting = (File) toDelete.getValue();
        if (deleting != null) {
            // Distinct group keys for the delete and restore dialogs keep their composer state
            // apart when only one of them is shown.
            c.startReplaceableGroup(1421);
            DialogViews.alertDialog("Hapus?", "Hapus " + deleting.getName() + "?", "Hapus", ClickUtils.tap(() -> {
                toDelete.setValue(null);
                // deleteRecursively also removes a folder and its contents, since rows can be
                // directories; it returns false on any failure, which picks the failure text.
                vm.status.setValue(kotlin.io.FilesKt.deleteRecursively(deleting) ? "Dihapus: " + deleting.getName() : "Gagal menghapus " + deleting.getName());
                vm.refreshFileLists();
            }), "Batal", ClickUtils.tap(() -> toDelete.setValue(null)), c);
            c.endReplaceableGroup(false);
        }
        File restoring = (File) toRestore.getValue();
        if (restoring != null) {
            c.startReplaceableGroup(1425);
            DialogViews.alertDialog("Pulihkan?", "Timpa memcards/ dan states/ dengan isi " + restoring.getName() + "?", "Pulihkan", ClickUtils.tap(() -> {
                toRestore.setValue(null);
                try {
                    SaveLocations.restore(vm.context, restoring);
                    vm.status.setValue("Backup dipulihkan: " + restoring.getName());
                } catch (Throwable e) {
                    AppLog.INSTANCE.error("Pulihkan gagal", e);
                    vm.status.setValue("Pulihkan gagal: " + e.getMessage());
                }
                vm.refreshFileLists();
            }), "Batal", ClickUtils.tap(() -> toRestore.setValue(null)), c);
            c.endReplaceableGroup(false);
        }
    }

    /** One file row: name, then size and date; "Pulihkan" only when toRestore is given. */
    static void row(File file, StateCell toDelete, StateCell toRestore, Composer c) {
        Palette palette = (Palette) c.consume(ColorLocal.local);
        TypographySet typography = (TypographySet) c.consume(TypographyLocal.local);
        // Opens the row that the last c.end(true) closes; the inner column, closed by the first
        // c.end(true), takes weight 1 so the buttons sit at the right.
        Layouts.row(SizeModifiers.fillWidth, 8f, c);
        Layouts.column(SizeModifiers.weight(null, 1f), 0f, c);
        TextComponents.Text(file.getName(), null, null, 0L, c);
        // Folders show "folder" instead of a byte count, since File.length of a directory is not
        // its content size.
        String size = file.isDirectory() ? "folder" : Brush.formatSize(file.length());
        TextComponents.Text(size + " \u00b7 " + new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(file.lastModified())),
                null, typography.captionStyle, palette.mutedText, c);
        c.end(true);
        // Only backup rows get a restore button, placed before the delete button; the other rows
        // get just a delete button.
        if (toRestore != null) {
            ButtonViews.outlinedButton(ClickUtils.tap(() -> toRestore.setValue(file)), null, true, null, null, null, null, new ButtonRenderLambda(23), c, 0);
            ButtonViews.outlinedButton(ClickUtils.tap(() -> toDelete.setValue(file)), null, true, null, null, null, null, new ButtonRenderLambda(24), c, 0);
        } else {
            ButtonViews.outlinedButton(ClickUtils.tap(() -> toDelete.setValue(file)), null, true, null, null, null, null, new ButtonRenderLambda(21), c, 0);
        }
        c.end(true);
    }
}
