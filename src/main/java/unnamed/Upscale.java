package unnamed;

/** Internal resolution multiplier sent to the core. */
public enum Upscale {
    X1(1f, "1x (native)"), X2(2f, "2x"), X3(3f, "3x"), X4(4f, "4x");

    public final float multiplier;
    public final String label;

    Upscale(float multiplier, String label) {
        this.multiplier = multiplier;
        this.label = label;
    }
}
