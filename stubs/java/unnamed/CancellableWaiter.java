// Compile-only stand-in for kotlinx.coroutines' CancellableContinuation<Unit> (the served interface,
// own name), with the resume(value) form MultiRoleHolder.kt calls.
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public interface CancellableWaiter extends CancellableContinuation<Unit> {
    default void resume(Unit value) {
        resumeWith(value);
    }
}
