// Compile-only stand-in for Compose foundation's WindowInsets value (ColorTokenElement).
package unnamed;

public class InsetsValue {
}
