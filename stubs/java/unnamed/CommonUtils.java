// Compile-only stand-in for Compose's ImageBitmapConfig to a platform Bitmap.Config.
package unnamed;

public final class CommonUtils {
    private CommonUtils() {}

    public static android.graphics.Bitmap.Config toBitmapConfig(int config) {
        throw new UnsupportedOperationException();
    }
}
