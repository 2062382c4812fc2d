// Compile-only stand-in for Compose animation's FloatAnimationSpec type.
package unnamed;

public interface DefaultShape {
}
