// Compile-only stand-in for kotlinx.coroutines' handleCoroutineException (served, own name).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class ErrorReporting {
    private ErrorReporting() {}

    public static void report(CoroutineContext context, Throwable error) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, error);
    }
}
