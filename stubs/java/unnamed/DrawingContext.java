// Compile-only stand-in for Compose UI's DrawContext (canvas and packed size).
package unnamed;

import android.graphics.Canvas;

public interface DrawingContext {
    Canvas getCanvas();

    long getSize();

    void setSize(long size);
}
