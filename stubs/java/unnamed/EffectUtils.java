// Stand-in for the Compose runtime's effects: rememberCoroutineScope, LaunchedEffect and
// DisposableEffect.
package unnamed;

import java.util.Objects;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class EffectUtils {
    private EffectUtils() {
    }

    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        return new ComposeScope();
    }

    /** Starts block on the first pass and whenever key changes; the previous run is cancelled. */
    public static void launchedEffect(SuspendBlock block, Composer composer, Object key) {
        Object held = composer.rememberedValue();
        if (held instanceof Effect && Objects.equals(((Effect) held).key, key)) return;
        Effect effect = new Effect(key);
        effect.job = Launcher.launch(composer.host.scope, null, block, 3);
        composer.updateRememberedValue(effect);
    }

    /** Calls effect on the first pass and when key changes; disposes its result on leave/change. */
    public static void keyedSideEffect(Object key, ValueAction effect, Composer composer) {
        Object held = composer.rememberedValue();
        if (held instanceof Effect && Objects.equals(((Effect) held).key, key)) return;
        Effect e = new Effect(key);
        composer.updateRememberedValue(e);
        e.result = effect.invoke(null);
    }

    static final class Effect implements Forgettable {
        final Object key;
        Job job;
        Object result;

        Effect(Object key) {
            this.key = key;
        }

        @Override
        public void onForgotten() {
            if (job != null) job.cancel(null);
            if (result instanceof DisposableHandle) ((DisposableHandle) result).dispose();
        }
    }
}
