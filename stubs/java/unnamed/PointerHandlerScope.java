// Compile-only stand-in for Compose UI's PointerEventHandlerCoroutine (awaitPointerEvent).
package unnamed;

public final class PointerHandlerScope {
    public final PointerInputNode node;

    public PointerHandlerScope(PointerInputNode node, CancellableWait completion) {
        this.node = node;
    }

    /**
     * Always throws, where Compose's awaitPointerEvent suspends until the next event.
     */
    public Object awaitEvent(PointerPass pass, PointerLoopFrame frame) {
        throw new UnsupportedOperationException();
    }
}
