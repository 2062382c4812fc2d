// Compile-only stand-in for Compose's Color value read from LocalContentColor.
package unnamed;

public final class ContentColor {
    public long color;
}
