/*
 * Tracks window insets for a shared holder. It applies them at once when no animation is pending,
 * and frame by frame through onProgress while one runs. onPrepare raises both flags, onStart
 * clears only animationRunning, and onEnd clears both and applies the last stored insets when the
 * animation had a positive duration. onApplyWindowInsets remembers each insets object in
 * lastInsets. On API 30, if an animation was prepared but not yet started, it posts this Runnable,
 * whose run applies the stored insets and clears the flags. run does nothing if onStart has
 * already cleared animationRunning.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsAnimationCallback extends InsetsAnimationBase implements Runnable, OnApplyInsetsListener, View.OnAttachStateChangeListener {
    public boolean animationRunning;
    public boolean insetsDeferred;
    public WindowInsetsCompat lastInsets;
    public final WindowInsetsHolder insetsHolder;

    public InsetsAnimationCallback(WindowInsetsHolder windowInsetsHolder) {
        super(!windowInsetsHolder.consumeInsets ? 1 : 0);
        this.insetsHolder = windowInsetsHolder;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        this.lastInsets = windowInsetsCompat;
        WindowInsetsHolder windowInsetsHolder = this.insetsHolder;
        InsetsState topInsets = windowInsetsHolder.topInsets;
        WindowInsetsImpl impl = windowInsetsCompat.impl;
        // Top insets are refreshed on every dispatch, even during an animation. Bottom insets and
        // the holder update wait until no animation is prepared or running.
        topInsets.setValue(DriverHelpers.toInsetsValues(impl.getInsets(8)));
        if (this.animationRunning) {
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!this.insetsDeferred) {
            windowInsetsHolder.bottomInsets.setValue(DriverHelpers.toInsetsValues(impl.getInsets(8)));
            WindowInsetsHolder.update(windowInsetsHolder, windowInsetsCompat);
        }
        // When the holder consumes insets, CONSUMED is returned so child views do not receive
        // them; otherwise the insets pass through unchanged.
        if (windowInsetsHolder.consumeInsets) {
            return WindowInsetsCompat.CONSUMED;
        }
        return windowInsetsCompat;
    }

    @Override
    public final void onEnd(InsetsAnimation insetsAnimation) {
        this.animationRunning = false;
        this.insetsDeferred = false;
        WindowInsetsCompat insets = this.lastInsets;
        // A zero-duration animation skips this update, and lastInsets is cleared either way so
        // stale insets are not reapplied later.
        if (insetsAnimation.impl.getDuration() > 0L && insets != null) {
            WindowInsetsImpl impl = insets.impl;
            WindowInsetsHolder holder = this.insetsHolder;
            holder.bottomInsets.setValue(DriverHelpers.toInsetsValues(impl.getInsets(8)));
            holder.topInsets.setValue(DriverHelpers.toInsetsValues(impl.getInsets(8)));
            WindowInsetsHolder.update(holder, insets);
        }
        this.lastInsets = null;
    }

    @Override
    public final void onPrepare(InsetsAnimation insetsAnimation) {
        this.animationRunning = true;
        this.insetsDeferred = true;
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat windowInsetsCompat, List list) {
        WindowInsetsHolder holder = this.insetsHolder;
        WindowInsetsHolder.update(holder, windowInsetsCompat);
        if (holder.consumeInsets) {
            return WindowInsetsCompat.CONSUMED;
        }
        return windowInsetsCompat;
    }

    @Override
    public final BoundsCompat onStart(InsetsAnimation insetsAnimation, BoundsCompat boundsCompat) {
        this.animationRunning = false;
        return boundsCompat;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void run() {
        if (this.animationRunning) {
            this.animationRunning = false;
            this.insetsDeferred = false;
            WindowInsetsCompat insets = this.lastInsets;
            if (insets != null) {
                WindowInsetsHolder holder = this.insetsHolder;
                holder.bottomInsets.setValue(DriverHelpers.toInsetsValues(insets.impl.getInsets(8)));
                WindowInsetsHolder.update(holder, insets);
                this.lastInsets = null;
            }
        }
    }
}
