// Compile-only stand-in for Compose UI's CompositionLocalConsumerModifierNode.currentValueOf.
package unnamed;

public final class NodeLocals {
    private NodeLocals() {}

    public static Object currentValueOf(Object node, Object key) {
        throw new UnsupportedOperationException();
    }
}
