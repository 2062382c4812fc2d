// Compile-only stand-in for the continuation frame of foundation's awaitAllPointersUp
// (DriverHelpers.runSuspendLoop): its label, result and saved locals.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class PointerLoopFrame implements Resumable {
    public final Resumable completion;
    public int label;
    public Object result;
    public PointerHandlerScope handler;
    public PointerPass pass;

    public PointerLoopFrame(Resumable completion) {
        this.completion = completion;
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        throw new UnsupportedOperationException();
    }
}
