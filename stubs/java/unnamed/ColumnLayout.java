// Stand-in for Compose foundation's columnMeasurePolicy().
package unnamed;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    /**
     * Compose remembers the policy; this builds a new one each call.
     */
    public static ColumnPolicy measurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment,
            Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
