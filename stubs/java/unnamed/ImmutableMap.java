// Compile-only stand-in for the Compose runtime's MultiValueMap over a scatter map (MapBuilder).
package unnamed;

public final class ImmutableMap {
    public ImmutableMap(ArrayMap map) {
    }
}
