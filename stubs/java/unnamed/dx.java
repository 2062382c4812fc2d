// Compile-only stand-in for an obfuscated Compose Function2 (f = invoke) that ComposeLambda implements.
package unnamed;

public interface dx {
    Object f(Object a, Object b);
}
