// Part of the UI toolkit stand-in: a Row or Column measure policy laid onto a LinearLayout
// (direction, alignment as gravity, spacing as a transparent divider).
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Any cross alignment other than centred falls back to top or start, and any non-centred
 * arrangement to start, whereas Compose also honours end, bottom and spaced arrangements.
 */
public abstract class LayoutPolicy {
    final int orientation;
    final Arrangement arrangement;
    final Object alignment;

    LayoutPolicy(int orientation, Arrangement arrangement, Object alignment) {
        this.orientation = orientation;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    void applyTo(LinearLayout layout) {
        layout.setOrientation(orientation);
        int cross;
        if (orientation == LinearLayout.HORIZONTAL) {
            cross = alignment == Alignments.centerVertically ? Gravity.CENTER_VERTICAL : Gravity.TOP;
        } else {
            cross = alignment == Alignments.centerHorizontally ? Gravity.CENTER_HORIZONTAL : Gravity.START;
        }
        int main = arrangement.center
                ? (orientation == LinearLayout.HORIZONTAL ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL)
                : (orientation == LinearLayout.HORIZONTAL ? Gravity.START : Gravity.TOP);
        layout.setGravity(main | cross);
        if (arrangement.spacing > 0f) {
            GradientDrawable gap = new GradientDrawable();
            int px = Modifiers.px(layout, arrangement.spacing);
            gap.setSize(px, px);
            gap.setColor(0);
            layout.setDividerDrawable(gap);
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
    }
}
