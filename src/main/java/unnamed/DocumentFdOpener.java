/*
 * Reopens an image picked through the Storage Access Framework. Each open call asks the context's
 * content resolver for a fresh read-only descriptor on the document's URI.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

public final class DocumentFdOpener implements FdSource {
    public final int kind;
    public final Context context;
    public final TreeDocument document;

    public DocumentFdOpener(int kind, Context context, TreeDocument document) {
        this.kind = kind;
        this.context = context;
        this.document = document;
    }

    @Override
    public ParcelFileDescriptor open() throws Exception {
        return context.getContentResolver().openFileDescriptor(document.uri, "r");
    }
}
