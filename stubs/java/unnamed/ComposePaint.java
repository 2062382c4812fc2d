// Compile-only stand-in for Compose UI graphics' AndroidPaint over a platform Paint (StyledTextPaint).
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class ComposePaint {
    public final Paint paint;

    public ComposePaint(Paint paint) {
        this.paint = paint;
    }

    /**
     * Ignored here, as are join and cap; AndroidPaint applies them.
     */
    public void setBlendMode(int mode) {
    }

    public void setShader(Shader shader) {
        paint.setShader(shader);
    }

    public void setStyleMode(int style) {
        paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setStrokeJoin(int join) {
    }

    public void setStrokeCap(int cap) {
    }
}
