// Stand-in for a Compose UI placement lambda (place the placeable at 0,0); compile shape for
// ButtonRenderLambda id 2 and SpanLayoutFunction.
package unnamed;

public final class PlacementLambda {
    public PlacementLambda(Placeable placeable, int kind) {
    }
}
