package unnamed;

import android.content.Context;

import java.io.File;
import java.util.List;

/**
 * What the last session left behind when it did not end through Keluar: the emulator's boot
 * marker ("millis\npath\n", deleted only on a normal exit) and/or the crash handler's note.
 */
public final class RunState {
    /** Boot time from the marker, 0 when there is no marker. */
    public final long startedAt;
    /** Game path from the marker, or null. */
    public final String gamePath;
    /** The crash handler's note, or null. */
    public final String crashNote;

    public RunState(long startedAt, String gamePath, String crashNote) {
        this.startedAt = startedAt;
        this.gamePath = gamePath;
        this.crashNote = crashNote;
    }

    /** Reads the marker and the note; null when neither is there. */
    public static RunState read(Context context) {
        File marker = SaveStorage.bootMarkerFile(context);
        File note = SaveStorage.crashNoteFile(context);
        String crashNote = note.isFile() ? kotlin.io.FilesKt.readText(note, kotlin.text.Charsets.UTF_8) : null;
        if (!marker.isFile() && crashNote == null) {
            return null;
        }
        long startedAt = 0L;
        String gamePath = null;
        if (marker.isFile()) {
            List lines = kotlin.io.FilesKt.readLines(marker, kotlin.text.Charsets.UTF_8);
            Long millis = lines.isEmpty() ? null : kotlin.text.StringsKt.toLongOrNull((String) lines.get(0));
            startedAt = millis != null ? millis : 0L;
            gamePath = lines.size() > 1 ? (String) lines.get(1) : null;
        }
        return new RunState(startedAt, gamePath, crashNote);
    }

    /** Removes the marker and the note. */
    public static void clear(Context context) {
        SaveStorage.bootMarkerFile(context).delete();
        SaveStorage.crashNoteFile(context).delete();
    }
}
