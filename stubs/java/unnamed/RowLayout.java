// Stand-in for Compose foundation's rowMeasurePolicy().
package unnamed;

public final class RowLayout {
    private RowLayout() {
    }

    /**
     * Ignores composer and changed and builds a new policy on each call.
     */
    public static RowPolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment,
            Composer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
