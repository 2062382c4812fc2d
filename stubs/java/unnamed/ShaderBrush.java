// Compile-only stand-in for Compose UI graphics' ShaderBrush.
package unnamed;

public abstract class ShaderBrush extends Brush {
}
