// Compile-only stand-in for a library bounds provider RunnableTask passes along.
package unnamed;

public class BoundsProvider {
}
