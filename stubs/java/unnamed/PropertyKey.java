// Compile-only stand-in for Compose UI's SemanticsPropertyKey.
package unnamed;

public class PropertyKey {
}
