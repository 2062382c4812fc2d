// Compile-only stand-in for Compose UI's LayoutNode (only its attached flag).
package unnamed;

public class UiNode {
    public boolean isAttached;
}
