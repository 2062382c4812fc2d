// Compile-only stand-in for kotlin's Function1 under an obfuscated name (h = invoke).
package unnamed;

public interface zw {
    Object h(Object value);
}
