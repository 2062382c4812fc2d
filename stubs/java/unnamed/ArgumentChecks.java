// Compile-only stand-in for Kotlin's require failure (DriverHelpers.kt): throws IllegalArgumentException.
package unnamed;

public final class ArgumentChecks {
    private ArgumentChecks() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
