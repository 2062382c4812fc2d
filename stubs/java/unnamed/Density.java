// Stand-in for Compose UI's Density: display density and font scale, equal by value.
package unnamed;

public final class Density implements DensityScale {
    public final float density;
    public final float fontScale;

    public Density(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Density && ((Density) o).density == density && ((Density) o).fontScale == fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }
}
