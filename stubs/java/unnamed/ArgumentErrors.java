// Compile-only stand-in for Compose's throwIllegalArgumentException (MultiRoleHolder.kt): throws IllegalArgumentException.
package unnamed;

public final class ArgumentErrors {
    private ArgumentErrors() {}

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
