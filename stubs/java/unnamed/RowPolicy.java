// Stand-in for Compose foundation's RowMeasurePolicy.
package unnamed;

import android.widget.LinearLayout;

public final class RowPolicy extends LayoutPolicy {
    RowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment) {
        // Maps onto LinearLayout orientation, not Compose row measuring.
        super(LinearLayout.HORIZONTAL, (Arrangement) arrangement, alignment);
    }
}
