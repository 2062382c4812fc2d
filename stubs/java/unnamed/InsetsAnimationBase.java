// Compile-only stand-in for AndroidX core's WindowInsetsAnimationCompat.Callback (InsetsAnimationCallback).
package unnamed;

import java.util.List;

/**
 * Drops dispatchMode, which AndroidX's callback keeps for getDispatchMode.
 */
public abstract class InsetsAnimationBase {
    public InsetsAnimationBase(int dispatchMode) {
    }

    public void onPrepare(InsetsAnimation animation) {
    }

    public BoundsCompat onStart(InsetsAnimation animation, BoundsCompat bounds) {
        return bounds;
    }

    public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets, List running);

    public void onEnd(InsetsAnimation animation) {
    }
}
