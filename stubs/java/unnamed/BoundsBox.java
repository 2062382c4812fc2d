// Compile-only stand-in for androidx.window's Bounds.
package unnamed;

import android.graphics.Rect;

public final class BoundsBox {
    public BoundsBox(Rect rect) {
    }
}
