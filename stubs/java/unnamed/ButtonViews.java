// Stand-in for Material 3's Button and OutlinedButton: a clickable rounded row whose content (a
// (RowScope, Composer, changed) block, usually a Text) is drawn in the button's content colour.
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;
import kotlin.jvm.functions.Function3;

public final class ButtonViews {
    private ButtonViews() {
    }

    /** defaults bit 4 marks enabled as defaulted (then it is true). */
    public static void button(EmptyTapListener onClick, UiModifier modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object contentPadding, Function3 content,
            Composer composer, int changed, int defaults) {
        Palette palette = (Palette) composer.consume(ColorLocal.local);
        // Shape, colors, elevation, border and contentPadding are ignored here, unlike in Material
        // 3's Button.
        draw(onClick, modifier, (defaults & 4) != 0 || enabled, palette.primary, 16L, palette.onPrimary, content, composer);
    }

    public static void outlinedButton(EmptyTapListener onClick, UiModifier modifier, boolean enabled, Object shape,
            Object colors, Object border, Object contentPadding, Function3 content, Composer composer,
            int changed) {
        Palette palette = (Palette) composer.consume(ColorLocal.local);
        draw(onClick, modifier, enabled, 16L, palette.outline, palette.primary, content, composer);
    }

    static void draw(EmptyTapListener onClick, UiModifier modifier, boolean enabled, long fill, long border,
            long contentColor, Function3 content, Composer composer) {
        LinearLayout view = new LinearLayout(composer.context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.CENTER);
        composer.openNode(view);
        UiModifier m = new Modifiers.Background(modifier, fill, 20f, border);
        Modifiers.apply(view, enabled ? ClickUtils.clickable(m, onClick) : m);
        // The padding is fixed here; Material 3 applies contentPadding, which defaults to 24 by 8
        // dp.
        view.setPadding(Modifiers.px(view, 20f), Modifiers.px(view, 10f), Modifiers.px(view, 20f), Modifiers.px(view, 10f));
        view.setMinimumHeight(Modifiers.px(view, 40f));
        view.setEnabled(enabled);
        if (!enabled) view.setAlpha(0.38f);
        composer.provide(ColorLocal.content, contentColor, () -> content.invoke(null, composer, 0));
        composer.end(true);
    }
}
