/*
 * Reports each coroutine error together with the inherited context through ErrorReporting, and
 * always returns true.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ErrorHandler extends BaseErrorHandler {
    @Override
    public final boolean onError(Throwable error) {
        ErrorReporting.report(this.context, error);
        return true;
    }

    public ErrorHandler(CoroutineContext scopeHolder, boolean active) {
        super(scopeHolder, active);
    }
}
