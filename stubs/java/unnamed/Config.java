// Compile-only stand-in for Compose foundation's InsetsValues (left, top, right, bottom).
package unnamed;

public final class Config {
    public Config(int left, int top, int right, int bottom) {
    }
}
