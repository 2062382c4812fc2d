// Compile-only stand-in for a library bring-into-view responder node (RunnableTask kind 1).
package unnamed;

public class BringIntoViewResponderNode {
    public ContentInViewNode responder;

    public static FloatRect localRectOf(BringIntoViewResponderNode node, LayoutCoordinates child, BoundsProvider boundsProvider) {
        return null;
    }
}
