// Compile-only stand-in for AndroidX core's Insets (left, top, right, bottom).
package unnamed;

public final class Insets {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public static Insets toCompatInsets(android.graphics.Insets insets) {
        return new Insets();
    }
}
