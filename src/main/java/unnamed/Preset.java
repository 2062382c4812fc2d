package unnamed;

/** Graphics preset; its label is logged with the applied settings. */
public enum Preset {
    PERFORMANCE("Performa"), BALANCED("Seimbang"), QUALITY("Kualitas"), CUSTOM("Kustom");

    public final String label;

    Preset(String label) {
        this.label = label;
    }
}
