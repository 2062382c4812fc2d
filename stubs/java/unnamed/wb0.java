// Compile-only stand-in for an obfuscated Compose Modifier.
package unnamed;

public class wb0 {
}
