// Stand-in for kotlin-stdlib's InputStream.copyTo(OutputStream).
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public final class CommonUtils {
    private CommonUtils() {}

    public static long copyStream(InputStream in, OutputStream out) {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }

    /** Compile-only (DriverHelpers.createBitmap): Compose's ImageBitmapConfig to a platform Bitmap.Config. */
    public static android.graphics.Bitmap.Config toBitmapConfig(int config) {
        throw new UnsupportedOperationException();
    }
}
