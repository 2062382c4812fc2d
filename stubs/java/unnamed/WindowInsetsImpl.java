// Compile-only stand-in for AndroidX core's WindowInsetsCompat.Impl (InsetsAnimationCallback's naming).
package unnamed;

public abstract class WindowInsetsImpl {
    public abstract Insets getInsets(int typeMask);
}
