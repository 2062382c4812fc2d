// Compile-only stand-in for kotlin's Function2 under LayoutPainter's name (the served interface).
package unnamed;

public interface Function2Like extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
