// Compile-only stand-in for Compose text's BrushStyle (a TextForegroundStyle of a shader brush).
package unnamed;

public final class GradientFill implements BrushValue {
    public final ShaderSource shader;
    public final float alpha;

    public GradientFill(ShaderSource shader, float alpha) {
        this.shader = shader;
        this.alpha = alpha;
    }

    @Override
    public long getColor() {
        return 16L;
    }

    @Override
    public Brush getBrush() {
        return shader;
    }

    @Override
    public float getAlpha() {
        return alpha;
    }
}
