// Compile-only stand-in for emoji2's background metadata load task (BackgroundDefaultLoader).
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class LoadTask implements Runnable {
    public LoadTask(MultiRoleHolder loader, LoaderCallback callback, ThreadPoolExecutor executor) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
