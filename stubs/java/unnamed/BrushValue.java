// Compile-only stand-in for Compose text's TextForegroundStyle (colour, brush, alpha).
package unnamed;

public interface BrushValue {
    long getColor();

    Brush getBrush();

    float getAlpha();
}
