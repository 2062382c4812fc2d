// Compile-only stand-in for a library geometry Rect (translate = move by a packed offset).
package unnamed;

public class GeometryRect {
    public Object translate(long offset) {
        return this;
    }
}
