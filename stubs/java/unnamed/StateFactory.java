// Compile-only stand-in for Compose runtime's mutableStateOf(Boolean).
package unnamed;

public final class StateFactory {
    private StateFactory() {}

    public static FlagState mutableOf(boolean initial) {
        throw new UnsupportedOperationException();
    }
}
