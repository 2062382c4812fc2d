// Compile-only stand-in for Compose runtime's throwIllegalStateException (MultiRoleHolder.kt): throws IllegalStateException.
package unnamed;

public final class StoreErrors {
    private StoreErrors() {}

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
