package unnamed;

import java.io.File;

/**
 * One row of the saves page: a memory card or save state file, and the kind shown beside it.
 */
public final class FileEntry {
    public final File file;
    public final String kind;

    public FileEntry(File file, String kind) {
        this.file = file;
        this.kind = kind;
    }
}
