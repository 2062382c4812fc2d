package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The message host's state: the message shown at the bottom of the screen, which goes away by
 * itself after four seconds.
 */
public final class PresentationState {
    private final StateCell message = States.mutable(null);
    private final Handler main = new Handler(Looper.getMainLooper());

    public String getMessage() {
        return (String) message.getValue();
    }

    /** Shows text (from any thread) in place of the message shown before. */
    public void show(String text) {
        message.setValue(text);
        main.postDelayed(() -> {
            if (text.equals(message.getValue())) message.setValue(null);
        }, 4000);
    }
}
