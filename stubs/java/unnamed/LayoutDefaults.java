// Stand-in for Compose foundation's Arrangement.Start / Arrangement.Top / Arrangement.Center.
package unnamed;

public final class LayoutDefaults {
    public static final HorizontalArrangement rowStart = new Arrangement(0f, false);
    public static final VerticalArrangement columnTop = new Arrangement(0f, false);
    public static final Arrangement center = new Arrangement(0f, true);

    private LayoutDefaults() {
    }
}
