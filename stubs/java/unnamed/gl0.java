// Compile-only stand-in for an obfuscated Compose type ComposeLambda passes along.
package unnamed;

public class gl0 {
}
