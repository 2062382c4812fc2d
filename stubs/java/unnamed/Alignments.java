// Stand-in for Compose UI's Alignment constants: the bias alignments CoreSupport already holds.
package unnamed;

public final class Alignments {
    public static final HorizontalAlignment start = CoreSupport.HORIZONTAL_START;
    public static final HorizontalAlignment centerHorizontally = CoreSupport.HORIZONTAL_CENTER;
    public static final VerticalAlignment top = CoreSupport.VERTICAL_START;
    public static final VerticalAlignment centerVertically = CoreSupport.VERTICAL_CENTER;

    private Alignments() {
    }
}
