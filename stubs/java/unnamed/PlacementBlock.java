// Compile-only stand-in for the Compose UI placement lambda SpanLayoutFunction hands to layout().
package unnamed;

public final class PlacementBlock {
    public PlacementBlock(Placeable placeable, int kind) {
    }
}
