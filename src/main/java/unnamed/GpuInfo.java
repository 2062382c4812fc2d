package unnamed;

/** GPU strings handed to the core's auto renderer choice; blank when unknown. */
public final class GpuInfo {
    public final String vendor;
    public final String renderer;
    public final String version;

    public GpuInfo(String vendor, String renderer, String version) {
        this.vendor = vendor;
        this.renderer = renderer;
        this.version = version;
    }
}
