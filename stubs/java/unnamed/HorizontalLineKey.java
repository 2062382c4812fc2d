// Compile-only stand-in for Compose UI's HorizontalAlignmentLine.
package unnamed;

import kotlin.jvm.functions.Function2;

public class HorizontalLineKey extends LineKey {
    public HorizontalLineKey(Function2 merge) {
        super(merge);
    }
}
