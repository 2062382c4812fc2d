// Compile-only stand-in for the lambda StyledTextPaint derives its shader from (brush, size).
package unnamed;

public final class ShaderProducer implements ReadableState {
    public final Brush brush;
    public final long size;

    public ShaderProducer(Brush brush, long size) {
        this.brush = brush;
        this.size = size;
    }

    @Override
    public Object getValue() {
        throw new UnsupportedOperationException();
    }
}
