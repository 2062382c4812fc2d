// Compile-only stand-in for AndroidX core's WindowInsetsAnimationCompat.BoundsCompat.
package unnamed;

public class BoundsCompat {
}
