// Compile-only stand-in for Compose animation's AnimationVector (size and per-index value).
package unnamed;

public interface ValueSet {
    int size();

    float get(int index);
}
