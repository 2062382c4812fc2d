// Compile-only stand-in for kotlin's EmptyCoroutineContext under its own name.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ContextDefaults {
    public static final CoroutineContext DEFAULT = EmptyCoroutineContext.INSTANCE;

    private ContextDefaults() {}
}
