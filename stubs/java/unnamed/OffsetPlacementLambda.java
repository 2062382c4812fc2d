// Stand-in for a Compose UI placement lambda (place the placeable offset by padding on one axis);
// compile shape for ButtonRenderLambda ids 0-1.
package unnamed;

public final class OffsetPlacementLambda {
    public OffsetPlacementLambda(int padding, int axis, Placeable placeable) {
    }
}
