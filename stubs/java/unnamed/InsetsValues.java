// Compile-only stand-in for Compose foundation's InsetsValues (left, top, right, bottom).
package unnamed;

public final class InsetsValues {
    public InsetsValues(int left, int top, int right, int bottom) {
    }
}
