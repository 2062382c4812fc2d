package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * Newest first, by last-modified time. Kind 10 compares plain files (backups); kinds 11 and 12
 * compare FileEntry rows (memory cards and save states).
 */
public final class FileOrder implements Comparator {
    public final int kind;

    public FileOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        File first;
        File second;
        switch (kind) {
            case 10:
                first = (File) a;
                second = (File) b;
                break;
            default:
                first = ((FileEntry) a).file;
                second = ((FileEntry) b).file;
                break;
        }
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
