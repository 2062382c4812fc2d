// Compile-only stand-in for Compose UI's BiasAlignment.Vertical (-1 top .. 1 bottom).
package unnamed;

public final class VerticalBias implements VerticalAlignment {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }
}
