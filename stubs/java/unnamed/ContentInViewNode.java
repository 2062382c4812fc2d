// Compile-only stand-in for a library content-in-view node (RunnableTask kinds 1 and 2).
package unnamed;

import kotlin.jvm.functions.Function0;

public class ContentInViewNode {
    public long viewportSize;
    public RequestQueue requests;
    public boolean trackingFocusedChild;
    public Function0<FloatRect> focusedChildBounds;

    public long relocationOffset(FloatRect childBounds, long containerSize, long offset) {
        return 0L;
    }

    public long containerSize() {
        return 0L;
    }

    /**
     * Always true in this stub, whereas the library checks the bounds against the viewport.
     */
    public static boolean isMaxVisible(ContentInViewNode node, FloatRect bounds, long a, long b, int mask) {
        return true;
    }

    public static Object calculateScrollDelta(ContentInViewNode node, BringIntoViewSpec spec, long offset) {
        return null;
    }
}
