// Compile-only stand-in for kotlin.reflect.KProperty1 (the getter only).
package unnamed;

public interface KProperty1 extends KCallable {
    KCallable getGetter();
}
