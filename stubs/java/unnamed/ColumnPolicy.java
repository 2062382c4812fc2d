// Stand-in for Compose foundation's ColumnMeasurePolicy.
package unnamed;

import android.widget.LinearLayout;

public final class ColumnPolicy extends LayoutPolicy {
    ColumnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment) {
        // Only Arrangement instances pass this cast, unlike Compose, which takes any vertical
        // arrangement.
        super(LinearLayout.VERTICAL, (Arrangement) arrangement, alignment);
    }
}
