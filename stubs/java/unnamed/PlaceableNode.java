// Compile-only stand-in for a Compose UI layout node interface (StateUpdateLambda casts it to Node).
package unnamed;

public interface PlaceableNode {
}
