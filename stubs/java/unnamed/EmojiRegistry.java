// Compile-only stand-in for emoji2's EmojiCompat singleton (load state, lock, callbacks, handler).
package unnamed;

import android.os.Handler;

import java.util.List;

public final class EmojiRegistry {
    public int loadState;
    public Object lock;
    public List<Object> callbacks;
    public Handler mainHandler;

    public static EmojiRegistry getInstance() {
        throw new UnsupportedOperationException();
    }

    public int getLoadState() {
        return loadState;
    }
}
