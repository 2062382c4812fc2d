// Compile-only stand-in for the suspend lambda awaitPointerEventScope wraps the caller's block in.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class PointerBlockLambda {
    public PointerBlockLambda(CoroutineContext context, TwoArgFunction block, Object completion, int kind) {
    }
}
