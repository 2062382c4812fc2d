// Compile-only stand-in for AndroidX core's WindowInsetsCompat (InsetsAnimationCallback's naming).
package unnamed;

public class WindowInsetsCompat {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(null);

    public final WindowInsetsImpl impl;

    public WindowInsetsCompat(WindowInsetsImpl impl) {
        this.impl = impl;
    }
}
