/*
 * Anisotropic filtering choices, each with the numeric level and its label for choice rows.
 */
package unnamed;

/** Anisotropic filtering level sent as MaxAnisotropy. */
public enum Anisotropy {
    OFF(0, "Mati"), X2(2, "2x"), X4(4, "4x"), X8(8, "8x"), X16(16, "16x");

    /**
     * OFF carries 0; the others carry the multiplier in their label.
     */
    public final int level;
    public final String label;

    Anisotropy(int level, String label) {
        this.level = level;
        this.label = label;
    }
}
