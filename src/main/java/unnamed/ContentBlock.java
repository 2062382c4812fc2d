package unnamed;

import com.milalia.naruto5.ui.MainActivity;

import kotlin.jvm.functions.Function2;

/**
 * The launcher's root content. The root form (made with the extra byte) wraps the screen in the
 * app theme; the restart form draws the screen, MainActivity.renderContent, with the caller's
 * change flags.
 */
public final class ContentBlock implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final int changed;
    public final boolean root;

    public ContentBlock(MainActivity activity, int changed, byte marker) {
        this.activity = activity;
        this.changed = changed;
        this.root = true;
    }

    public ContentBlock(MainActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
        this.root = false;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (root) {
            ComposableLambda screen = ComposeUtils.composableLambda(-1283570331, new ContentBlock(activity, 0), (Composer) composer);
            ThemeColors.applyTheme(screen, (UiComposer) composer, 6);
        } else {
            activity.renderContent(changed | 1, (Composer) composer);
        }
        return UnitValue.INSTANCE;
    }
}
