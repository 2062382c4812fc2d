// Compile-only stand-in for AndroidX core's WindowInsetsAnimationCompat (its impl's duration).
package unnamed;

public class InsetsAnimation {
    public Impl impl;

    public interface Impl {
        long getDuration();
    }
}
