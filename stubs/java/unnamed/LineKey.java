// Compile-only stand-in for Compose UI's AlignmentLine (merge = how two positions combine).
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class LineKey {
    public final Function2 merge;

    public LineKey(Function2 merge) {
        this.merge = merge;
    }
}
