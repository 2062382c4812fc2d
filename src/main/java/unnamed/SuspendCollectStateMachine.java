/*
 * Continuation frame that records the resumed result and re-enters SetUtils.runSuspend with
 * itself, holding the values that call keeps across suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class SuspendCollectStateMachine extends ContinuationImpl {
    public Object result;
    public int suspendLabel;
    public ValueAction lambdaFunction;
    public ScopeHandle scope;
    public Ref.ObjectRef stateStore;
    public CollectorHandle collector;

    public SuspendCollectStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of suspendLabel marks the frame as being resumed rather than
        // freshly created.
        this.suspendLabel |= Integer.MIN_VALUE;
        return SetUtils.runSuspend(null, null, 0L, null, this);
    }
}
