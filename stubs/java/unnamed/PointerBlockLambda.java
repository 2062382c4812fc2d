// Compile-only stand-in for the suspend lambda awaitPointerEventScope wraps the caller's block in.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class PointerBlockLambda {
    public PointerBlockLambda(CoroutineContext context, Function2 block, Object completion, int kind) {
    }
}
