// Compile-only stand-in for kotlinx.coroutines' AbstractCoroutine (served base; onError =
// handleJobException), which ErrorHandler extends.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public abstract class BaseErrorHandler extends AbstractCoroutine {
    protected final CoroutineContext context;

    public BaseErrorHandler(CoroutineContext context, boolean active) {
        super(context, true, active);
        this.context = context;
    }

    public boolean onError(Throwable error) {
        return false;
    }

    @Override
    protected boolean handleJobException(Throwable error) {
        return onError(error);
    }
}
