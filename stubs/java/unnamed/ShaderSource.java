// Compile-only stand-in for Compose UI graphics' ShaderBrush under TextStyleUtil's name.
package unnamed;

public abstract class ShaderSource extends ShaderBrush {
}
