// Compile-only stand-in for Compose foundation's check failure (MultiRoleHolder.kt): throws IllegalStateException.
package unnamed;

public final class RequestErrors {
    private RequestErrors() {}

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
