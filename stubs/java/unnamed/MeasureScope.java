// Stand-in for Compose UI's MeasureScope (compile shape for the library measure blocks; the view
// stand-in measures with the platform instead).
package unnamed;

import java.util.Map;

public interface MeasureScope {
    int roundToPx(float dp);

    Object layout(int width, int height, Map alignmentLines, Object placement);

    Object layoutWithRulers(int width, int height, Map alignmentLines, Object rulers, Object placement);

    boolean isLookingAhead();
}
