// Compile-only stand-in for Compose UI's RenderNodeLayer (its matrix and identity flag).
package unnamed;

public abstract class LayerImpl implements Layer {
    public boolean isIdentity;

    public abstract float[] matrix();
}
