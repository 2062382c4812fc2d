// Compile-only stand-in for a Compose type ComposeHost passes along.
package unnamed;

public class o8 {
}
