// Compile-only stand-in for the Compose UI placement lambda SpanLayoutFunction hands to layout().
package unnamed;

public final class PlacementBlock {
    public final Placeable placeable;
    public final int kind;

    public PlacementBlock(Placeable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }
}
