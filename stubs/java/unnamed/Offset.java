// Compile-only stand-in for Compose UI's Offset constants (packed float pair).
package unnamed;

public final class Offset {
    private Offset() {}

    public static final long Unspecified = 0x7FC000007FC00000L;
}
