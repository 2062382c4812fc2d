// Compile-only stand-in for the restart lambda of material3's ProvideContentColorTextStyle.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentColorRestart implements Function2 {
    public ContentColorRestart(long contentColor, TextStyling textStyle, Function2 content, int changed) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException();
    }
}
