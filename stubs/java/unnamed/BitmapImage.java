// Compile-only stand-in for Compose UI's AndroidImageBitmap (wraps a platform Bitmap).
package unnamed;

import android.graphics.Bitmap;

public final class BitmapImage {
    public BitmapImage(Bitmap bitmap) {
    }
}
