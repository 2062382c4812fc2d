/*
 * Pairs a document Uri with a Context so that its byte size can be read through a query of the
 * _size column.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

/** A document inside a picked SAF tree. */
public final class TreeDocument {
    public final Context context;
    public final Uri uri;

    public TreeDocument(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public final long length() {
        String size = DocumentQueries.queryString(context, uri, "_size");
        // A missing size reads as 0. A value that is not a number throws NumberFormatException.
        return size == null ? 0L : Long.parseLong(size);
    }
}
