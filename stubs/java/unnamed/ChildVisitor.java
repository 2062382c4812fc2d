// Compile-only stand-in for the Compose UI lambda LayoutTracker hands each child owner to.
package unnamed;

public final class ChildVisitor {
    public final int kind;
    public final LayoutTracker tracker;

    public ChildVisitor(int kind, LayoutTracker tracker) {
        this.kind = kind;
        this.tracker = tracker;
    }
}
