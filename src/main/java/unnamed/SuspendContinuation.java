/*
 * Continuation frame for a suspending call on a SuspendOwner. On resume it stores the result, sets
 * the sign bit of label, and re-enters SuspendOwner.runSuspended with itself, so the stored result
 * and label are available to that call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public CoroutineContext context;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendContinuation(SuspendOwner owner, Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;

        // Hands back whatever runSuspended returns, which the Kotlin coroutine machinery takes as
        // the final result or as a suspension marker.
        return SuspendOwner.runSuspended(this.owner, this);
    }
}
