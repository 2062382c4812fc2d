// Compile-only stand-in for Compose UI's OwnedLayer.
package unnamed;

public interface Layer {
}
