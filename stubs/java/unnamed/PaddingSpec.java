// Compile-only stand-in for Compose foundation's PaddingValues (ImageScanKey).
package unnamed;

public interface PaddingSpec {
}
