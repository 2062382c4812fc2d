// Compile-only stand-in for Compose UI geometry's Rect (left, top, right, bottom).
package unnamed;

public final class FloatRect {
    public FloatRect(float left, float top, float right, float bottom) {
    }
}
