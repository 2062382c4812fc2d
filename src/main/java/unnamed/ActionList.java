package unnamed;

/**
 * The label of a choice, by kind (the ToggleCallback kind of the same row): 0 Preset, 1 Renderer,
 * 2 Upscale, 3 Quality, 4 TextureFiltering, 5 AntiAliasing, 6 Anisotropy, 10 AspectRatio,
 * 12 PerformanceProfile, 14 a Vulkan driver (null: the system one).
 */
public final class ActionList implements ValueAction {
    public final int kind;

    public ActionList(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: return ((Preset) value).label;
            case 1: return ((Renderer) value).label;
            case 2: return ((Upscale) value).label;
            case 3: return ((Quality) value).label;
            case 4: return ((TextureFiltering) value).label;
            case 5: return ((AntiAliasing) value).label;
            case 6: return ((Anisotropy) value).label;
            case 10: return ((AspectRatio) value).label;
            case 12: return ((PerformanceProfile) value).label;
            default: {
                InstalledDriver driver = (InstalledDriver) value;
                return driver == null ? "Driver sistem" : driver.name + (driver.version.isEmpty() ? "" : " " + driver.version);
            }
        }
    }
}
