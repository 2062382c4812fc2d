// Compile-only stand-in for Compose UI's LookaheadCapablePlaceable (measure result lines, line value).
package unnamed;

import java.util.Map;

public abstract class MeasuredNode {
    public abstract Result measureResult();

    public abstract int alignmentValue(LineKey line);

    public interface Result {
        Map lines();
    }
}
