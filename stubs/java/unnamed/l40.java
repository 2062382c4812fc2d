// Compile-only stand-in for kotlin's KMutableIterator marker (served, own name).
package unnamed;

public interface l40 extends kotlin.jvm.internal.markers.KMutableIterator {
}
