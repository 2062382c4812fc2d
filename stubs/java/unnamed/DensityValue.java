// Compile-only stand-in for Compose UI unit's DensityImpl (density, fontScale).
package unnamed;

public final class DensityValue implements DensityScale {
    public DensityValue(float density, float fontScale) {
    }
}
