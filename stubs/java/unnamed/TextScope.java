// Compile-only stand-in for an unidentified Compose content argument LayoutPainter forwards.
package unnamed;

public class TextScope {
}
