// Compile-only stand-in for an obfuscated library layout coordinates type RunnableTask passes along.
package unnamed;

public class LayoutCoordinates {
}
