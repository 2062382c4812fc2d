// Compile-only stand-in for the restart lambda of material3's ProvideContentColorTextStyle.
package unnamed;

public final class ContentColorRestart implements TwoArgFunction {
    public ContentColorRestart(long contentColor, TextStyling textStyle, TwoArgFunction content, int changed) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException();
    }
}
