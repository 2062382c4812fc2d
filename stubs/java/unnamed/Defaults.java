// Compile-only stand-in for Compose text's TextForegroundStyle.Unspecified under TextStyleUtil's name
// (no colour, no brush, NaN alpha; CoreSupport's ForegroundStyle methods play the same role).
package unnamed;

public final class Defaults implements BrushValue {
    public static final Defaults EmptyBrush = new Defaults();

    @Override
    public long getColor() {
        return 16L;
    }

    @Override
    public Brush getBrush() {
        return null;
    }

    @Override
    public float getAlpha() {
        return Float.NaN;
    }
}
