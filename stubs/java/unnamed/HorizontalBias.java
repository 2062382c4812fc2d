// Compile-only stand-in for Compose UI's BiasAlignment.Horizontal (-1 start .. 1 end).
package unnamed;

public final class HorizontalBias implements HorizontalAlignment {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }
}
