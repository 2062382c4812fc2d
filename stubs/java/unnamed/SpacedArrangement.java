// Stand-in for Compose foundation's Arrangement.spacedBy(dp) (the lambda argument is its alignment,
// unused here).
package unnamed;

public final class SpacedArrangement extends Arrangement {
    public SpacedArrangement(float spacingDp, Object alignment) {
        super(spacingDp, false);
    }
}
