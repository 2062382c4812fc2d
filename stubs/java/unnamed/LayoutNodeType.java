// Stand-in for Compose UI's LayoutNode companion (only read).
package unnamed;

public final class LayoutNodeType {
    public static final Object companion = new Object();
}
