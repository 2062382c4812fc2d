// Compile-only stand-in for a library animation state RunnableTask kind 2 writes.
package unnamed;

public class AnimationState {
    public Object value;
}
