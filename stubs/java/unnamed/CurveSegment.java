// Compile-only stand-in for Compose animation's ArcSpline.Arc(mode, time1, time2, x1, y1, x2, y2).
package unnamed;

public final class CurveSegment {
    public CurveSegment(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
    }
}
