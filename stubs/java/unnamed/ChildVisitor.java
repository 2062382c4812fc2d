// Compile-only stand-in for the Compose UI lambda LayoutTracker hands each child owner to.
package unnamed;

public final class ChildVisitor {
    public ChildVisitor(int kind, LayoutTracker tracker) {
    }
}
