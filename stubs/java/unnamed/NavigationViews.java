// Stand-in for Material 3's NavigationBar and the rail/bar items (NavigationRailItem,
// NavigationBarItem): labelled, clickable, the selected one tinted with the primary colour.
package unnamed;

import android.widget.LinearLayout;

public final class NavigationViews {
    private NavigationViews() {
    }

    /** Opens a bottom bar (a row of items filling the width); close it with composer.end(true). */
    public static void bottomBar(Composer composer) {
        Palette palette = (Palette) composer.consume(ColorLocal.local);
        LinearLayout bar = new LinearLayout(composer.context);
        composer.openNode(bar);
        new RowPolicy(LayoutDefaults.rowStart, Alignments.centerVertically).applyTo(bar);
        Modifiers.apply(bar, new Modifiers.Background(SizeModifiers.fillWidth, palette.surfaceContainerHigh, 0f, 16L));
        bar.setPadding(0, Modifiers.px(bar, 6f), 0, Modifiers.px(bar, 6f));
    }

    /** One tab item; in a bottom bar (rail false) the items share the width equally. */
    public static void item(boolean selected, EmptyTapListener onClick, String label, boolean rail, Composer composer) {
        Palette palette = (Palette) composer.consume(ColorLocal.local);
        LinearLayout item = new LinearLayout(composer.context);
        composer.openNode(item);
        new ColumnPolicy(LayoutDefaults.center, Alignments.centerHorizontally).applyTo(item);
        UiModifier m = rail ? SizeModifiers.width(null, 76f) : new WeightModifier(null, 1f);
        if (selected) m = new Modifiers.Background(m, palette.primary & 0x00FFFFFF00000000L | 0x33L << 56, 16f, 16L);
        Modifiers.apply(item, ClickUtils.clickable(m, onClick));
        item.setPadding(0, Modifiers.px(item, 8f), 0, Modifiers.px(item, 8f));
        item.setSelected(selected);
        long color = selected ? palette.primary : (Long) composer.consume(ColorLocal.content);
        TextComponents.Text(label, null, color, 0L, selected ? FontWeights.emphasized : null, null, 0L, 0L, 0, false, 1, 0,
                ((TypographySet) composer.consume(TypographyLocal.local)).captionStyle, composer, 0, 0, 0);
        composer.end(true);
    }
}
