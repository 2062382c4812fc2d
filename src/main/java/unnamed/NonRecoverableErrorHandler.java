/*
 * Error handler that reports every throwable as unrecoverable; the context and continuation go
 * unchanged to the base class.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class NonRecoverableErrorHandler extends ErrorHandlerBase {
    @Override
    public final boolean canRecover(Throwable th) {
        return false;
    }

    public NonRecoverableErrorHandler(CoroutineContext context, Continuation continuation) {
        super(context, continuation);
    }
}
