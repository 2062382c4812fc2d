// Stand-in for Compose UI's ConstraintsKt.offset (compile shape for the library measure blocks).
package unnamed;

public final class ConstraintsUtil {
    private ConstraintsUtil() {
    }

    public static long offset(long constraints, int horizontal, int vertical) {
        throw new UnsupportedOperationException("measure blocks are not run by the view stand-in");
    }
}
