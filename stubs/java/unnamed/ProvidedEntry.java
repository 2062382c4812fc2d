// Compile-only stand-in for Compose runtime's ProvidedValue (a local and the value given to it).
package unnamed;

public final class ProvidedEntry {
    public ProvidedEntry(LocalKey key, Object value) {
    }
}
