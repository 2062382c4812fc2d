// Compile-only stand-in for Compose UI's IntRect (left, top, right, bottom).
package unnamed;

public final class Bounds {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
