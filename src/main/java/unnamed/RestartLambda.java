/*
 * Re-runs ThemeColors.applyTheme on the stored content when the composer restarts this scope;
 * changed is passed with its low bit set, and neither kind nor the flags argument is used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart block of ThemeColors.applyTheme: applies the theme again around the same content. */
public final class RestartLambda implements Function2<Object, Object, Object> {
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public RestartLambda(ComposableLambda content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ThemeColors.applyTheme(content, (UiComposer) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
