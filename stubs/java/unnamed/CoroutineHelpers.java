// Stand-in for kotlin's coroutine intrinsics (intercepted, createCoroutineUnintercepted with the
// receiver first).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class CoroutineHelpers {
    private CoroutineHelpers() {}

    public static Continuation<Object> intercepted(Continuation<Object> continuation) {
        return (Continuation<Object>) IntrinsicsKt.intercepted(continuation);
    }

    public static Continuation<Object> createCoroutine(Object receiver, Object completion, Object block) {
        return (Continuation<Object>) IntrinsicsKt.createCoroutineUnintercepted((Function2) block, receiver, (Continuation) completion);
    }
}
