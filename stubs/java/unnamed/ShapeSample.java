// Compile-only stand-in for Compose animation's FloatSpringSpec(dampingRatio, stiffness,
// visibilityThreshold).
package unnamed;

public final class ShapeSample implements DefaultShape {
    public ShapeSample(float dampingRatio, float stiffness, float visibilityThreshold) {
    }
}
