// Stand-in for Compose foundation's size modifiers (fillMaxWidth, width, height...).
package unnamed;

public final class SizeModifiers {
    public static final FillModifier fillWidth = new FillModifier(null, true, false);
    public static final FillModifier fillHeight = new FillModifier(null, false, true);
    public static final FillModifier fillSize = new FillModifier(null, true, true);

    private SizeModifiers() {
    }

    public static UiModifier width(UiModifier modifier, float dp) {
        return new Modifiers.Size(modifier, dp, Float.NaN);
    }

    /** A Row/Column child weight. */
    public static UiModifier weight(UiModifier modifier, float weight) {
        // Takes no fill flag, unlike Compose's weight(weight, fill = true).
        return new WeightModifier(modifier, weight);
    }
}
