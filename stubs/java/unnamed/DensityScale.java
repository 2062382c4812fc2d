// Compile-only stand-in for Compose UI unit's Density.
package unnamed;

public interface DensityScale {
}
