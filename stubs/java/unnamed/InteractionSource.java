// Compile-only stand-in for Compose foundation's interaction source (ComposeLambda kind 3).
package unnamed;

public class InteractionSource {
}
