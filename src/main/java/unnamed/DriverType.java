package unnamed;

/** Vulkan driver source: the system driver or an installed custom (Turnip) driver. */
public enum DriverType {
    SYSTEM("Sistem"), TURNIP("Turnip");

    public final String label;

    DriverType(String label) {
        this.label = label;
    }
}
