// Compile-only stand-in for Compose foundation's WindowInsetsHolder (ColorTokenElement,
// InsetsAnimationCallback).
package unnamed;

public class WindowInsetsHolder {
    public InsetsValue currentInsets;
    public boolean consumeInsets;
    public final InsetsState topInsets = new InsetsState();
    public final InsetsState bottomInsets = new InsetsState();

    /**
     * Empty; Compose's update records the new insets.
     */
    public static void update(WindowInsetsHolder holder, WindowInsetsCompat insets) {
    }
}
