// Compile-only stand-in for kotlin's SafeContinuation (Kotlin-internal there).
package unnamed;

import kotlin.coroutines.Continuation;

public final class SafeResume {
    public static Object undecided;

    private final Continuation<Object> delegate;

    public SafeResume(Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    /**
     * Always forwards to the delegate, where Kotlin's SafeContinuation may store the result
     * instead.
     */
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
