// Compile-only stand-in for an unidentified Compose layout mode LayoutPainter forwards.
package unnamed;

public class LayoutMode {
}
