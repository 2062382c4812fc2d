// Compile-only stand-in for Compose runtime's CompositionLocalProvider(values, content).
package unnamed;

public final class LocalProviders {
    private LocalProviders() {}

    public static void provideValues(ProvidedEntry[] values, TwoArgFunction content, UiComposer composer, int changed) {
        throw new UnsupportedOperationException();
    }
}
