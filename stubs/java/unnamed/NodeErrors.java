// Compile-only stand-in for Compose UI's throwIllegalStateException (MultiRoleHolder.kt): throws IllegalStateException.
package unnamed;

public final class NodeErrors {
    private NodeErrors() {}

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
