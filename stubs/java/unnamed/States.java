// Stand-in for the Compose runtime's mutableStateOf().
package unnamed;

public final class States {
    private States() {
    }

    public static StateCell mutable(Object value) {
        return new StateCell(value);
    }

    /** Compile-only, for LayoutTracker: Offset.plus on two packed offsets. */
    public static long addOffset(long a, long b) {
        return OffsetMath.plus(a, b);
    }
}
