// Compile-only stand-in for kotlinx.coroutines' ScopeCoroutine (served base; canRecover =
// childCancelled), which NonRecoverableErrorHandler extends.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public abstract class ErrorHandlerBase extends ScopeCoroutine {
    public ErrorHandlerBase(CoroutineContext context, Continuation continuation) {
        super(context, continuation);
    }

    public abstract boolean canRecover(Throwable cause);

    @Override
    public boolean childCancelled(Throwable cause) {
        return canRecover(cause);
    }
}
