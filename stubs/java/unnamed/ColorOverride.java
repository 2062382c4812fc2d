// Compile-only stand-in for material3's RippleConfiguration (its colour).
package unnamed;

public final class ColorOverride {
    public long color;
}
