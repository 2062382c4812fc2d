// Compile-only stand-in for AndroidX core's Insets (left, top, right, bottom).
package unnamed;

public final class RawConfig {
    public int first;
    public int second;
    public int third;
    public int fourth;

    public static RawConfig toCompatInsets(android.graphics.Insets insets) {
        return new RawConfig();
    }
}
