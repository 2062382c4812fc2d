// Compile-only stand-in for Compose UI's LookaheadCapablePlaceable (alignment-line calculation
// members).
package unnamed;

import java.util.Map;

public abstract class LayoutPlaceable {
    public boolean isPlacingForAlignment;
    public boolean isShallowPlacing;

    public abstract LayoutPlaceable childPlaceable();

    public abstract Result measureResult();

    public abstract void replace();

    public abstract int calculateAlignmentLine(LineKey line);

    public abstract long position();

    /** Compose's MeasureResult: its alignment lines. */
    public interface Result {
        Map<LineKey, Integer> alignmentLines();
    }
}
