// Compile-only stand-in for kotlin.reflect.KCallable under an obfuscated name (marker only).
package unnamed;

public interface k40 {
}
