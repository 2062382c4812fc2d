// Compile-only stand-in for a library row builder (RunnableTask kind 5).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class RowBuilder {
    private RowBuilder() {}

    public static List build(zx0 state, Object a, int offset, Object b) {
        return Collections.emptyList();
    }
}
