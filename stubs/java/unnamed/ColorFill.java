// Compile-only stand-in for Compose text's ColorStyle (a TextForegroundStyle of one colour).
package unnamed;

public final class ColorFill implements BrushValue {
    public final long color;

    public ColorFill(long color) {
        this.color = color;
    }

    @Override
    public long getColor() {
        return color;
    }

    @Override
    public Brush getBrush() {
        return null;
    }

    @Override
    public float getAlpha() {
        return ColorOps.alpha(color);
    }
}
