// Compile-only stand-in for Compose UI's platform clipboard interface (ClipboardBridge implements it).
package unnamed;

public interface ClipboardSource {
}
