// Compile-only stand-in for Compose UI's AlignmentLinesOwner (LayoutTracker).
package unnamed;

public interface AlignmentOwner {
    NodeCoordinator innerNode();

    AlignmentOwner parentOwner();

    void requestMeasure();

    void requestLayout();

    LayoutTracker tracker();

    void forEachChild(ChildVisitor visitor);
}
