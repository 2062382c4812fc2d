// Stand-in for Compose foundation's Arrangement (start/top, centred, or spaced by dp).
package unnamed;

public class Arrangement implements HorizontalArrangement, VerticalArrangement {
    final float spacing;
    final boolean center;

    Arrangement(float spacing, boolean center) {
        this.spacing = spacing;
        this.center = center;
    }
}
