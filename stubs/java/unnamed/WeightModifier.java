// Stand-in for Compose foundation's LayoutWeightElement (Row/Column child weight).
package unnamed;

public final class WeightModifier extends UiModifier {
    final float weight;

    public WeightModifier(float weight, boolean fill) {
        this(null, weight);
    }

    WeightModifier(UiModifier prev, float weight) {
        super(prev);
        this.weight = weight;
    }
}
