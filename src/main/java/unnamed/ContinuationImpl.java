/*
 * Keeps the locals of a suspended pc0.d call across suspension. Resuming stores the result, sets
 * label's top bit and calls pc0.d again with nulls, 0L and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    
    public Object result;
    public int label;
    public zo0 scope;
    public cp0 target;
    public cp0 lastTarget;
    public pc0 source;
    public ku0 state;
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return pc0.d(null, null, null, null, null, 0L, this);
    }

    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
