// Compile-only stand-in for Compose animation's FloatSpringSpec(dampingRatio, stiffness,
// visibilityThreshold).
package unnamed;

public final class ShapeSample implements DefaultShape {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public ShapeSample(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
