// Stand-in for Compose foundation's LazyColumn: a ScrollView (kept across passes, so the scroll
// position stays) around a vertical LinearLayout; every item is composed.
package unnamed;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import kotlin.jvm.functions.Function3;

public final class LazyListViews {
    private LazyListViews() {
    }

    /**
     * Opens a scrolling column (null modifier: fill the parent) with spacingDp between items and
     * 16 dp padding; add items with item(), close with composer.end(true).
     */
    public static void lazyColumn(UiModifier modifier, float spacingDp, Composer composer) {
        Object held = composer.rememberedValue();
        ScrollView scroll;
        if (held instanceof ScrollView) {
            scroll = (ScrollView) held;
        } else {
            scroll = new ScrollView(composer.context);
            scroll.setFillViewport(true);
            composer.updateRememberedValue(scroll);
        }
        scroll.removeAllViews();
        LinearLayout column = new LinearLayout(composer.context);
        scroll.addView(column, new ScrollView.LayoutParams(ScrollView.LayoutParams.MATCH_PARENT,
                ScrollView.LayoutParams.WRAP_CONTENT));
        new ColumnPolicy(new Arrangement(spacingDp, false), Alignments.start).applyTo(column);
        int pad = Modifiers.px(column, 16f);
        column.setPadding(pad, pad, pad, pad);
        composer.openNode(scroll, column);
        Modifiers.apply(scroll, modifier != null ? modifier : SizeModifiers.fillSize);
    }

    /** One item: body gets (ItemScope, composer, 0). */
    public static void item(Function3 body, Composer composer) {
        composer.startGroup(382);
        body.invoke(ItemScope.INSTANCE, composer, 0);
        composer.end(false);
    }
}
