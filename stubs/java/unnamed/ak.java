// Compile-only stand-in for kotlin's ContinuationImpl (served base; o() = invokeSuspend).
package unnamed;

public abstract class ak extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ak(Continuation completion) {
        super(completion);
    }

    public abstract Object o(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return o(result);
    }
}
