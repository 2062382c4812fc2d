// Compile-only stand-in for kotlin's ContinuationImpl (served base; doResume() = invokeSuspend).
package unnamed;

public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BaseContinuation(BaseContinuation completion) {
        super(completion);
    }

    public abstract Object doResume(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return doResume(result);
    }
}
