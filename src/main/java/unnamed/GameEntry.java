/*
 * Carries the name, path, size, probe result, serial, match, compat value and title of one scanned
 * image as immutable fields. isPlayable decides from the probe result alone whether the image can
 * be launched. EntryComparators orders entries by sort weight, then by title.
 */
package unnamed;

/** One disc image found by the library scan. */
public final class GameEntry {
    public final String displayName;
    public final String path;
    public final long size;
    public final DiscInfo info;
    public final String serial;
    public final SerialMatch match;
    public final int compat;
    public final String title;

    public GameEntry(String displayName, String path, long size, DiscInfo info, String serial, SerialMatch match, int compat, String title) {
        this.displayName = displayName;
        this.path = path;
        this.size = size;
        this.info = info;
        this.serial = serial;
        this.match = match;
        this.compat = compat;
        this.title = title;
    }

    /** A known image format and no ERROR note. */
    public final boolean isPlayable() {
        // An unrecognized format rules the image out before its notes are even looked at.
        if (info.format == DiscFormat.UNKNOWN) {
            return false;
        }
        // A single ERROR note is enough to rule the image out, even when the format was
        // recognized; notes of any other severity do not matter.
        for (Object note : info.notes) {
            if (((DiscNote) note).severity == NoteSeverity.ERROR) {
                return false;
            }
        }
        return true;
    }
}
