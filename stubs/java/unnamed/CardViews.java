// Stand-in for Material 3's Card: a rounded, padded column on a surface colour (0L: the scheme's
// container colour). Null modifier: full width. Close with composer.end(true).
package unnamed;

import android.widget.LinearLayout;

public final class CardViews {
    private CardViews() {
    }

    public static void card(UiModifier modifier, long color, Composer composer) {
        Palette palette = (Palette) composer.consume(ColorLocal.local);
        LinearLayout card = new LinearLayout(composer.context);
        composer.openNode(card);
        new ColumnPolicy(new Arrangement(4f, false), Alignments.start).applyTo(card);
        Modifiers.apply(card, new Modifiers.Background(modifier != null ? modifier : SizeModifiers.fillWidth,
                color != 0L ? color : palette.surfaceContainerHigh, 12f, 16L));
        int pad = Modifiers.px(card, 16f);
        card.setPadding(pad, pad, pad, pad);
    }
}
