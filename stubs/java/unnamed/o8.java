// Compile-only stand-in for an obfuscated Compose type ComposeHost passes along.
package unnamed;

public class o8 {
}
