// Stand-in for two kotlin-stdlib/kotlin-compiler helpers (string concatenation, Cursor close) under the name the code uses.
package unnamed;

import android.database.Cursor;

public final class MiscUtils {
    private MiscUtils() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static void close(Cursor cursor) {
        cursor.close();
    }
}
