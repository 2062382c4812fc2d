// Compile-only stand-in for collection's throwIndexOutOfBoundsException (MultiRoleHolder.kt): throws IndexOutOfBoundsException.
package unnamed;

public final class Failures {
    private Failures() {}

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
