// Compile-only stand-in for a Compose type ComposeLambda passes along.
package unnamed;

public class e01 {
}
