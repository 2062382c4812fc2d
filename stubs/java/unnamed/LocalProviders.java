// Compile-only stand-in for Compose runtime's CompositionLocalProvider(values, content).
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Throws, where CompositionLocalProvider would provide the values and compose content.
 */
public final class LocalProviders {
    private LocalProviders() {}

    public static void provideValues(ProvidedEntry[] values, Function2 content, UiComposer composer, int changed) {
        throw new UnsupportedOperationException();
    }
}
