// Compile-only stand-in for kotlin's Function marker (the served interface, own name).
package unnamed;

public interface FunctionBase extends kotlin.Function<Object> {
}
