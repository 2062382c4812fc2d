// Stand-in for Compose UI text's FontWeight constants.
package unnamed;

public final class FontWeights {
    public static final FontWeight normal = new FontWeight(400);
    public static final FontWeight medium = new FontWeight(500);
    public static final FontWeight emphasized = new FontWeight(700);

    private FontWeights() {
    }
}
