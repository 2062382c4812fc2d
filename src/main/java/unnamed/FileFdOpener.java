/*
 * Reopens an image stored as a plain file, handing back a new read-only descriptor on every open
 * call through FdSource.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.File;

public final class FileFdOpener implements FdSource {
    public final int kind;
    public final File file;

    public FileFdOpener(int kind, File file) {
        this.kind = kind;
        this.file = file;
    }

    @Override
    public ParcelFileDescriptor open() throws Exception {
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }
}
