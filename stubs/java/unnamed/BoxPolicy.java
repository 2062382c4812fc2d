// Compile-only stand-in for Compose foundation's Box measure policy (ComposeLambda).
package unnamed;

public class BoxPolicy {
}
