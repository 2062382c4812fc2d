package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class DocumentQueries {
    private DocumentQueries() {
    }

    /** One column of one document as text; null when it is missing or the query fails. */
    public static String queryString(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            AppLog.INSTANCE.info("Query " + column + " gagal: " + e);
        }
        return null;
    }
}
