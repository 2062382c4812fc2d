// Stand-in for the Compose UI host view (ComposeView): holds the composition. A state write posts
// one recomposition, which clears the child views and runs the root content again.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlinx.coroutines.JobKt;

public class ComposeHostView extends FrameLayout {
    private static final Set<ComposeHostView> LIVE = new CopyOnWriteArraySet<>();

    /** Scope of the effects of this composition; cancelled when the host is disposed. */
    final ComposeScope scope = new ComposeScope();
    private final UiComposer composer;
    private ComposableLambda content;
    private volatile boolean pending;
    private boolean composing;

    public ComposeHostView(Context context) {
        super(context);
        composer = new UiComposer(this);
    }

    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(ComposableLambda content) {
        this.content = content;
        LIVE.add(this);
        if (getContext() instanceof ViewContext) ((ViewContext) getContext()).hosts.add(this);
        recompose();
    }

    /** Posts one recomposition of every live host. */
    static void invalidateAll() {
        for (ComposeHostView host : LIVE) host.scheduleRecompose();
    }

    void scheduleRecompose() {
        if (pending || content == null) return;
        pending = true;
        new Handler(Looper.getMainLooper()).post(this::recompose);
    }

    private void recompose() {
        pending = false;
        if (content == null || composing) return;
        composing = true;
        View focused = findFocus();
        int selection = focused instanceof EditText ? ((EditText) focused).getSelectionStart() : -1;
        try {
            removeAllViews();
            Configuration config = getContext().getResources().getConfiguration();
            LocalValues root = LocalValues.EMPTY
                    .with(ConfigurationLocals.CONFIGURATION, config)
                    .with(DensityLocals.DENSITY, new Density(getResources().getDisplayMetrics().density,
                            config.fontScale));
            composer.compose(this, root, content);
        } finally {
            composing = false;
        }
        // A kept text field gets its focus and cursor back.
        if (focused != null && focused.isAttachedToWindow()) {
            focused.requestFocus();
            if (selection >= 0 && selection <= ((EditText) focused).length()) ((EditText) focused).setSelection(selection);
        }
    }

    /** Ends the composition: effects stop and remembered values are forgotten. */
    public void dispose() {
        LIVE.remove(this);
        content = null;
        composer.disposeAll();
        JobKt.cancel(scope.getCoroutineContext(), null);
        removeAllViews();
    }
}
