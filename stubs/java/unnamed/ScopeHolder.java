// Compile-only stand-in for kotlin's CoroutineContext (served interface, own name; ErrorHandler).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ScopeHolder extends CoroutineContext {
}
