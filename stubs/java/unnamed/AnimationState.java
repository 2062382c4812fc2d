// Compile-only stand-in for an obfuscated library animation state RunnableTask kind 2 writes.
package unnamed;

public class AnimationState {
    public Object value;
}
