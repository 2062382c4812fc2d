// Stand-in for AndroidX's OnBackPressedDispatcher: the last added enabled callback handles back.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StateObserver {
    private final List<BackCallback> callbacks = new ArrayList<>();

    /** addCallback(owner, callback), arguments swapped as the code calls it. */
    public void observe(BackCallback callback, Object owner) {
        callbacks.add(callback);
    }

    boolean dispatch() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            BackCallback callback = callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
