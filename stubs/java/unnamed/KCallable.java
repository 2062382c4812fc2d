// Compile-only stand-in for kotlin.reflect.KCallable (marker only).
package unnamed;

public interface KCallable {
}
