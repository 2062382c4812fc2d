// Stand-in for Compose foundation's PaddingValues (the padding a Scaffold gives its content), in dp.
package unnamed;

public final class InnerPadding implements PaddingSpec {
    public static final InnerPadding ZERO = new InnerPadding(0f, 0f, 0f, 0f);
    final float start;
    final float top;
    final float end;
    final float bottom;

    public InnerPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
