// Compile-only stand-in for an obfuscated library bounds provider RunnableTask passes along.
package unnamed;

public class BoundsProvider {
}
