// Stand-in for kotlin's Continuation (the served interface, own name) with the context() spelling
// the code calls.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface Resumable extends Continuation<Object> {
    default CoroutineContext context() {
        return getContext();
    }
}
