// Compile-only stand-in for Compose UI's Fill draw style.
package unnamed;

public final class FillStyle {
    private FillStyle() {}

    public static final FillStyle INSTANCE = new FillStyle();
}
