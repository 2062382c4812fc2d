// Compile-only stand-in for Compose UI's Path() factory.
package unnamed;

public final class PathPool {
    private PathPool() {}

    public static ShapePath obtain() {
        return new ShapePath();
    }
}
