// Compile-only stand-in for emoji2's ListenerDispatcher (calls the callbacks with a load state).
package unnamed;

import java.util.List;

public final class CallbackDispatch implements Runnable {
    public CallbackDispatch(List<?> callbacks, int loadState, Throwable error) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
