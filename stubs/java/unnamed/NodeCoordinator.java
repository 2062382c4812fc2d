// Compile-only stand-in for Compose UI's NodeCoordinator (LayoutTracker).
package unnamed;

public abstract class NodeCoordinator extends MeasuredNode {
    public Layer layer;
    public long position;
    public NodeCoordinator wrappedBy;

    public abstract LookaheadNode lookahead();
}
