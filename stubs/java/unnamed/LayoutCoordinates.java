// Compile-only stand-in for a library layout coordinates type RunnableTask passes along.
package unnamed;

public class LayoutCoordinates {
}
