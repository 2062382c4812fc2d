// Compile-only stand-in for Compose foundation's InsetsValues (left, top, right, bottom).
package unnamed;

public final class Config {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Config(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
