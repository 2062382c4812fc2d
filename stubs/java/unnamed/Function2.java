// Compile-only stand-in for kotlin's Function2 (the served interface as is, own name).
package unnamed;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
