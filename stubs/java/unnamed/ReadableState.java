// Compile-only stand-in for the Compose runtime's State (a readable value).
package unnamed;

public interface ReadableState {
    Object getValue();
}
