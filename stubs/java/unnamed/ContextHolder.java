// Compile-only stand-in for kotlin's CoroutineContext (served interface, own name).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextHolder extends CoroutineContext {
}
