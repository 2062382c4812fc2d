// Compile-only stand-in for Compose UI's Stroke draw style (typed as a Brush where it is used).
package unnamed;

public abstract class StrokeStyle extends Brush {
    public float width;
    public float miter;
    public int join;
    public int cap;
}
