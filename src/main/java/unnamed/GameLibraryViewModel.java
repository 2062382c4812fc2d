/*
 * Keeps the state of a game library screen in observable StateCell fields and saves user choices
 * through the settings holder, which stores text under keys such as "selectedGame", "gfx.global",
 * "gfx.game.<serial>" and "gamepad". The constructor loads the global graphics, video presentation
 * and gamepad settings once. After that, each setter writes the new value to its cell first and to
 * storage second. scanGames reads the configured source, scans it, publishes the ScanResult and
 * picks a game. setSelectedGame then loads that game's own graphics settings, which setGfx later
 * checks to decide what it updates, and refreshFileLists rebuilds the memory card, save state and
 * backup lists from disk.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class GameLibraryViewModel {
    public final Context context;
    public final TaskScope scope;
    public final MultiRoleHolder settings;
    public final StateCell status;
    public final StateCell searchQuery;
    public final StateCell busy;
    public final StateCell storageAccess;
    public final StateCell scanResult;
    public final StateCell selectedGame;
    public final StateCell runState;
    public final StateCell theme;
    public final StateCell games;
    public final StateCell globalGfx;
    public final StateCell gameGfx;
    public final StateCell videoPresentation;
    public final StateCell gamepadConfig;
    public final StateCell memoryCardFiles;
    public final StateCell saveStates;
    public final StateCell backups;

    public GameLibraryViewModel(Context context, TaskScope scope) {
        this.context = context;
        this.scope = scope;
        this.settings = new MultiRoleHolder(context, 1);
        status = States.mutable(null);
        this.searchQuery = States.mutable(null);
        busy = States.mutable(Boolean.FALSE);
        Set roots = StoragePaths.roots;
        // All-files access only has to be granted from Android 11 on.
        storageAccess = States.mutable(Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : true);
        scanResult = States.mutable(null);
        selectedGame = States.mutable(null);
        runState = States.mutable(null);
        theme = States.mutable(ThemeMode.initial);
        EmptyList empty = EmptyList.INSTANCE;
        games = States.mutable(empty);
        GfxSettings defaults = GfxSettings.defaults;
        // Read from storage only here; every later change goes through setGfx, which writes the
        // cell and the stored text together.
        globalGfx = States.mutable(GfxParser.parse(this.settings.readFileText("gfx.global")));
        // Null means the selected game has no graphics settings of its own, so setGfx edits the
        // global ones instead.
        gameGfx = States.mutable(null);
        videoPresentation = States.mutable(this.settings.loadSettings());
        this.gamepadConfig = States.mutable(this.settings.readGamepadConfig());
        memoryCardFiles = States.mutable(empty);
        saveStates = States.mutable(empty);
        backups = States.mutable(empty);
    }

    public static final void scanGames(GameLibraryViewModel viewModel) {
        Context context = viewModel.context;
        MultiRoleHolder settings = viewModel.settings;
        String source = settings.readFileText("gameSource");
        if (source == null) {
            source = "/storage/emulated/0/Naruto5";
        }
        ScanResult result;
        try {
            if (source.startsWith("content://")) {
                Uri uri = Uri.parse(source);
                result = CoreSupport.scanTree(context, uri);
            } else {
                result = CoreSupport.scanFolder(new File(source));
            }
        } catch (Throwable e) {
            AppLog.INSTANCE.error("Pemindaian gagal", e);
            EmptyList empty;
            result = new ScanResult(source, empty = EmptyList.INSTANCE, empty, e.getMessage());
        }
        List games = result.games;
        AppLog log = AppLog.INSTANCE;
        String scannedSource = result.source;
        int size = games.size();
        int skippedCount = result.skipped.size();
        String error = result.error;
        log.info("Scan " + scannedSource + ": " + size + " image, " + skippedCount + " dilewati"
                + (error != null ? " \u2014 ".concat(error) : ""));
        // Published before a game is chosen, so observers get the scan result even when the
        // selection below ends up null.
        viewModel.scanResult.setValue(result);
        // Prefer the saved selection, then the first valid image, then the first image.
        Iterator iterator = games.iterator();
        Object fallback;
        Object current;
        // Stops at the first game whose path equals the saved selection, which is read from
        // settings on each pass. Without a saved value equals(null) is false, so no game matches
        // and current ends as null.
        do {
            boolean hasNext = iterator.hasNext();
            fallback = null;
            if (!hasNext) {
                current = null;
                break;
            }
            current = iterator.next();
        } while (!((GameEntry) current).path.equals(settings.readFileText("selectedGame")));
        GameEntry game = (GameEntry) current;
        // Example: for games [A, B] where only B.isPlayable() and the saved path matches neither,
        // B is chosen. If neither is playable, A is chosen, and an empty list leaves null.
        if (game == null) {
            Iterator fallbackIterator = games.iterator();
            while (fallbackIterator.hasNext()) {
                Object next = fallbackIterator.next();
                if (((GameEntry) next).isPlayable()) {
                    fallback = next;
                    break;
                }
            }
            game = (GameEntry) fallback;
            if (game == null) {
                game = (GameEntry) ListUtil.firstOrNull(games);
            }
        }
        // This also writes the chosen path back as "selectedGame" whenever it is not null.
        viewModel.setSelectedGame(game);
    }

    public final boolean getStorageAccess() {
        return (Boolean) storageAccess.getValue();
    }

    public final RunState getRunState() {
        return (RunState) runState.getValue();
    }

    public final ThemeMode getTheme() {
        return (ThemeMode) theme.getValue();
    }

    public final GameEntry getSelectedGame() {
        return (GameEntry) selectedGame.getValue();
    }

    /**
     * Each of the three lists falls back to empty when listFiles returns null, which happens when
     * the folder is missing or cannot be read.
     */
    public final void refreshFileLists() {
        Context context = this.context;
        File[] files = StoragePaths.memoryCardDir(context).listFiles();
        List empty = EmptyList.INSTANCE;
        int i = 0;
        List list;
        if (files != null) {
            ArrayList found = new ArrayList<>();
            for (File file : files) {
                // Keeps regular files and folders, so a memory card may be stored as either;
                // entries are labelled "Memory card" and ordered by FileOrder(11).
                if (file.isFile() || file.isDirectory()) {
                    found.add(file);
                }
            }
            ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(found, 10));
            int size = found.size();
            int index = 0;
            while (index < size) {
                Object o = found.get(index);
                index++;
                File file = (File) o;
                entries.add(new FileEntry(file, "Memory card"));
            }
            list = ListUtil.sortedWith(entries, new FileOrder(11));
        } else {
            list = empty;
        }
        memoryCardFiles.setValue(list);
        File[] stateFiles = StoragePaths.saveStateDir(context).listFiles();
        List stateList;
        if (stateFiles != null) {
            ArrayList found = new ArrayList<>();
            for (File file : stateFiles) {
                // Keeps regular files with the p2s extension or whose name ends in .p2s.backup;
                // the suffix match is case-sensitive because of the false argument. Example:
                // slot1.p2s and slot1.p2s.backup are listed, slot1.txt is skipped.
                if (file.isFile()) {
                    if (!FileUtil.extension(file).equals("p2s")) {
                        String name = file.getName();
                        if (!StringsKt.endsWith(name, ".p2s.backup", false)) {
                            continue;
                        }
                    }
                    found.add(file);
                }
            }
            ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(found, 10));
            int size = found.size();
            int index = 0;
            while (index < size) {
                Object o = found.get(index);
                index++;
                File file = (File) o;
                entries.add(new FileEntry(file, "Save state"));
            }
            stateList = ListUtil.sortedWith(entries, new FileOrder(12));
        } else {
            stateList = empty;
        }
        saveStates.setValue(stateList);
        Set roots = StoragePaths.roots;
        // mkdirs creates the backup folder if needed before it is listed. Only regular .zip files
        // are kept, as plain File objects rather than FileEntry, and they are ordered by
        // FileOrder(10).
        File backupDir = new File(StoragePaths.dataDir(context), "backups");
        backupDir.mkdirs();
        File[] backupFiles = backupDir.listFiles();
        if (backupFiles != null) {
            ArrayList zips = new ArrayList<>();
            int length = backupFiles.length;
            for (; i < length; i++) {
                File file = backupFiles[i];
                if (file.isFile() && FileUtil.extension(file).equals("zip")) {
                    zips.add(file);
                }
            }
            empty = ListUtil.sortedWith(zips, new FileOrder(10));
        }
        backups.setValue(empty);
    }

    /**
     * Selecting null clears the cell but leaves the saved path as it was. Per-game graphics are
     * read from "gfx.game." plus the serial; for example, serial ABC gives the key gfx.game.ABC. A
     * missing serial or a missing stored entry sets gameGfx to null.
     */
    public final void setSelectedGame(GameEntry game) {
        selectedGame.setValue(game);
        MultiRoleHolder settings = this.settings;
        if (game != null) {
            settings.writeFileText("selectedGame", game.path);
        }
        GfxSettings gfx = null;
        String serial;
        if (game != null) {
            serial = game.serial;
        } else {
            serial = null;
        }
        if (serial != null) {
            String stored = settings.readFileText("gfx.game.".concat(serial));
            if (stored != null) {
                GfxSettings defaults = GfxSettings.defaults;
                gfx = GfxParser.parse(stored);
            }
        }
        gameGfx.setValue(gfx);
    }

    public final void setSearchQuery(String query) {
        searchQuery.setValue(query);
    }

    /**
     * Stores the config as key=value lines: analogTriggers, then rumble, then one line per binding
     * as keycode=button name. Copying keyMap into a TreeMap orders the bindings by ascending key
     * code, so a binding for 96 is written before one for 100 and the same config gives the same
     * text.
     */
    public final void setGamepadConfig(GamepadConfig config) {
        gamepadConfig.setValue(config);
        MultiRoleHolder settings = this.settings;
        StringBuilder builder = new StringBuilder();
        builder.append("analogTriggers=" + config.analogTriggers);
        builder.append('\n');
        builder.append("rumble=" + config.rumble);
        builder.append('\n');
        Map bindings = config.keyMap;
        for (Iterator iterator = new TreeMap<>(bindings).entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Integer key = (Integer) entry.getKey();
            String action = ((GamepadButton) entry.getValue()).name();
            builder.append(key + "=" + action);
            builder.append('\n');
        }
        settings.writeFileText("gamepad", builder.toString());
    }

    /**
     * Writes to the per-game entry only when a serial exists and gameGfx is already non-null, so
     * this method never creates a per-game entry. Example: a selected game with a serial and
     * loaded settings updates gameGfx and gfx.game.<serial>. With no selection, or with gameGfx
     * null, globalGfx and gfx.global change instead.
     */
    public final void setGfx(GfxSettings gfx) {
        GameEntry game = getSelectedGame();
        String none = null;
        String serial;
        if (game != null) {
            serial = game.serial;
        } else {
            serial = null;
        }
        StateCell gameGfx = this.gameGfx;
        GfxSettings current = (GfxSettings) gameGfx.getValue();
        MultiRoleHolder settings = this.settings;
        // A game with its own graphics settings keeps them; otherwise the global ones change.
        if (current != null) {
            GameEntry selected = getSelectedGame();
            if ((selected != null ? selected.serial : none) != null && serial != null) {
                gameGfx.setValue(gfx);
                settings.writeFileText("gfx.game.".concat(serial), gfx.serialize());
                return;
            }
        }
        globalGfx.setValue(gfx);
        settings.writeFileText("gfx.global", gfx.serialize());
    }

    /**
     * Saved through saveSettings, the same store the constructor reads with loadSettings.
     */
    public final void setVideoPresentation(TouchLayout presentation) {
        videoPresentation.setValue(presentation);
        settings.saveSettings(presentation);
    }

    /**
     * Launches a ViewModelTask on scope that carries this view model, the value and the handler.
     */
    public final void runTask(String value, ResultHandler handler) {
        ViewModelTask task = new ViewModelTask(this, value, handler, null, 11);
        Launcher.launch(scope, null, task, 3);
    }
}
