/*
 * Paints with a single packed color, scaling that color's own alpha by the requested alpha and
 * removing any shader left on the paint. Equality compares colors through ColorOps, and toString
 * formats the color.
 */
package unnamed;

public final class SolidColorBrush extends Brush {
    public final long colorValue;

    public SolidColorBrush(long j) {
        this.colorValue = j;
    }

    public int hashCode() {
        int i = ColorOps.stable;
        return Long.hashCode(this.colorValue);
    }

    /**
     * Paint alpha is reset to 1 so opacity comes only from the color: a color with alpha 0.8 drawn
     * at 0.5 is set with alpha 0.4.
     */
    @Override
    public void applyTo(float f, long size, PaintHolder paint) {
        paint.setAlpha(1.0f);
        long j = this.colorValue;
        if (f != 1.0f) {
            j = ColorOps.copyWithAlpha(j, ColorOps.alpha(j) * f);
        }
        paint.setColor(j);
        // Clears a leftover shader, which would otherwise draw instead of the solid color.
        if (paint.shader != null) {
            paint.setShader(null);
        }
    }

    public String toString() {
        return "SolidColor(value=" + ColorOps.toColorString(this.colorValue) + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColorBrush)) {
            return false;
        }
        long j = ((SolidColorBrush) obj).colorValue;
        return ColorOps.sameColor(this.colorValue, j);
    }
}
