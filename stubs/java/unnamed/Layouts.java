// Part of the UI toolkit stand-in: short forms of the Row/Column node emission for page code.
// Each opens a node; close it with composer.end(true).
package unnamed;

import android.widget.LinearLayout;

public final class Layouts {
    private Layouts() {
    }

    public static void column(UiModifier modifier, float spacingDp, Composer composer) {
        LinearLayout view = new LinearLayout(composer.context);
        composer.openNode(view);
        new ColumnPolicy(new Arrangement(spacingDp, false), Alignments.start).applyTo(view);
        Modifiers.apply(view, modifier);
    }

    /** A row with its children centred vertically. */
    public static void row(UiModifier modifier, float spacingDp, Composer composer) {
        LinearLayout view = new LinearLayout(composer.context);
        composer.openNode(view);
        new RowPolicy(new Arrangement(spacingDp, false), Alignments.centerVertically).applyTo(view);
        Modifiers.apply(view, modifier);
    }
}
