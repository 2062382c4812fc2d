// Stand-in for Material 3's NavigationRail: a vertical bar of tab items at the start of a row.
package unnamed;

import android.widget.LinearLayout;

/**
 * Ignores the insets and header arguments, which Material 3's NavigationRail applies as padding
 * and places above the items.
 */
public final class HeaderBar {
    private HeaderBar() {
    }

    public static void show(Object insets, long containerColor, long contentColor, Object header,
            ComposableLambda content, Composer composer, int changed) {
        Palette palette = (Palette) composer.consume(ColorLocal.local);
        LinearLayout rail = new LinearLayout(composer.context);
        composer.openNode(rail);
        new ColumnPolicy(new Arrangement(4f, false), Alignments.centerHorizontally).applyTo(rail);
        long color = containerColor != 0L ? containerColor : palette.surface;
        Modifiers.apply(rail, new Modifiers.Background(SizeModifiers.fillHeight, color, 0f, 16L));
        rail.setPadding(Modifiers.px(rail, 8f), Modifiers.px(rail, 12f), Modifiers.px(rail, 8f), 0);
        long onColor = contentColor != 0L ? contentColor : palette.onSurface;
        composer.provide(ColorLocal.content, onColor, () -> content.invoke(null, composer, 0));
        composer.end(true);
    }
}
