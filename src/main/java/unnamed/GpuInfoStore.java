package unnamed;

/** Reads the stored GPU strings (prefs gpu.vendor, gpu.renderer, gpu.version); missing ones are "". */
public final class GpuInfoStore {
    private GpuInfoStore() {}

    public static GpuInfo load(MultiRoleHolder store) {
        return new GpuInfo(text(store, "gpu.vendor"), text(store, "gpu.renderer"), text(store, "gpu.version"));
    }

    private static String text(MultiRoleHolder store, String key) {
        String v = store.readFileText(key);
        return v != null ? v : "";
    }
}
