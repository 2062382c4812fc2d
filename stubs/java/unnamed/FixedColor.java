// Compile-only stand-in for a fixed ColorProducer (its colour).
package unnamed;

public final class FixedColor {
    public long color;
}
