// Compile-only stand-in for the Compose foundation value ColorTokenElement keeps in its node.
package unnamed;

public final class TokenColor {
}
