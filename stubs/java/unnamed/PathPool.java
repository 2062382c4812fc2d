// Compile-only stand-in for Compose UI's Path() factory and its require failure.
package unnamed;

public final class PathPool {
    private PathPool() {}

    public static ShapePath obtain() {
        return new ShapePath();
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
