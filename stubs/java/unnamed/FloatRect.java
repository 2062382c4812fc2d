// Compile-only stand-in for Compose UI geometry's Rect (left, top, right, bottom).
package unnamed;

public final class FloatRect {
    public FloatRect(float left, float top, float right, float bottom) {
    }

    /** Moved by a packed offset (RunnableTask kind 1). */
    public FloatRect translate(long offset) {
        return this;
    }
}
