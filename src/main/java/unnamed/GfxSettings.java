/*
 * The concrete settings class. It adds nothing of its own, and its public constructor forwards all
 * fifteen values through DisplaySettings to EmulatorSettings. copy, GfxParser.parse and defaults
 * all produce this type.
 */
package unnamed;

/** The one concrete settings record (see EmulatorSettings); the launcher's view model names it GfxSettings. */
public final class GfxSettings extends DisplaySettings {
    public GfxSettings(Preset preset, Renderer renderer, Upscale upscale, Quality quality,
            TextureFiltering textureFiltering, AntiAliasing antiAliasing, Anisotropy anisotropy,
            boolean vsync, boolean shaderCache, DriverType driverType, String driverId,
            AspectRatio aspectRatio, boolean fullscreen, PerformanceProfile performanceProfile, boolean showFps) {
        super(preset, renderer, upscale, quality, textureFiltering, antiAliasing, anisotropy, vsync, shaderCache,
                driverType, driverId, aspectRatio, fullscreen, performanceProfile, showFps);
    }
}
