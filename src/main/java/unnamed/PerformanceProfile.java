package unnamed;

/** CPU profile: PERFORMANCE pins threads (affinity 7), BATTERY turns ADPF off and asks for sustained performance. */
public enum PerformanceProfile {
    BALANCED("Seimbang"), PERFORMANCE("Performa"), BATTERY("Baterai");

    public final String label;

    PerformanceProfile(String label) {
        this.label = label;
    }
}
