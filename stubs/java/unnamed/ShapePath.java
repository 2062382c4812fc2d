// Compile-only stand-in for Compose UI's AndroidPath (platform Path plus a scratch rect).
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class ShapePath {
    public RectF rect;
    public final Path path = new Path();

    public void combine(ShapePath a, ShapePath b, int operation) {
        throw new UnsupportedOperationException();
    }

    public void recycle() {
    }
}
