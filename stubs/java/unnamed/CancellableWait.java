// Compile-only stand-in for kotlinx.coroutines' CancellableContinuationImpl (Kotlin-internal there).
package unnamed;

import kotlin.coroutines.Continuation;

public final class CancellableWait {
    public static Object initialState;

    public CancellableWait(int resumeMode, Continuation<?> delegate) {
    }

    public void initCancellability() {
    }

    public void invokeOnCancellation(IndexedCallback handler) {
    }

    /**
     * Throws here; kotlinx returns the result or COROUTINE_SUSPENDED.
     */
    public Object getResult() {
        throw new UnsupportedOperationException();
    }
}
