// Compile-only stand-in for kotlin's SuspendLambda (served base) with the create(completion, value)
// order SuspendCaseLambda overrides.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaBase extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation<Object> {
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);
}
