// Compile-only stand-in for kotlin's Function0 under an obfuscated name (a = invoke).
package unnamed;

public interface ow {
    Object a();
}
