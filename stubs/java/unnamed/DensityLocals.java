// Stand-in for Compose UI's LocalDensity.
package unnamed;

public final class DensityLocals {
    public static final LocalKey DENSITY = new LocalKey(null);
}
