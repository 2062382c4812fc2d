// Compile-only stand-in for an obfuscated library error helper (kotlin's error(): throws IllegalStateException).
package unnamed;

public final class x10 {
    private x10() {}

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
