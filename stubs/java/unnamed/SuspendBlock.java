// Stand-in for kotlin's SuspendLambda: a suspend block object. create() makes the instance for one
// run, invokeSuspend() runs its body (plain blocking code here; Launcher runs it off the main
// thread).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class SuspendBlock implements Resumable {
    public final int arity;
    public final Resumable completion;

    public SuspendBlock(int arity, Resumable completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Resumable create(Resumable completion, Object value);

    public abstract Object invokeSuspend(Object result);

    /** One run for scope: a fresh instance, then its body. */
    public Object run(Object scope) {
        return ((SuspendBlock) create(null, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
    }
}
