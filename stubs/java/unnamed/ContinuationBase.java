// Compile-only stand-in for kotlin's ContinuationImpl (the served base as is; SuspendCollectStateMachine).
package unnamed;

public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
