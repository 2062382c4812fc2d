// Compile-only stand-in for Compose UI's Constraints value class (packed long; SpanLayoutFunction).
package unnamed;

public final class ConstraintsValue {
    public long packedValue;
}
