// Compile-only stand-in for kotlin's KMappedMarker (served marker, own name).
package unnamed;

public interface ReadOnlyIteratorMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
