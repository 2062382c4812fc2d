// Compile-only stand-in for Compose UI's default alignment line constant (LayoutTracker reads it).
package unnamed;

public final class LineDefaults {
    private LineDefaults() {}

    public static HorizontalLineKey defaultLine;
}
