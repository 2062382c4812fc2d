// Compile-only stand-in for Compose UI's CanvasDrawScope (GraphicsLayer).
package unnamed;

public class DrawContext {
}
