package unnamed;

/** Quality level shown and logged with the settings. */
public enum Quality {
    LOW("Rendah"), MEDIUM("Sedang"), HIGH("Tinggi");

    public final String label;

    Quality(String label) {
        this.label = label;
    }
}
