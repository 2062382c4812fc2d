// Compile-only stand-in for Compose UI's BuildDrawCacheParams.
package unnamed;

public interface DrawCacheParams {
    long getSize();

    DensityScale getDensity();

    LayoutDir getLayoutDirection();
}
