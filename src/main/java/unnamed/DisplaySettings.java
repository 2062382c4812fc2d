/*
 * Adds no fields or behaviour of its own. It is an abstract layer between EmulatorSettings and
 * GfxSettings that passes all fifteen settings straight to its parent in copy order. Because of
 * it, a GfxSettings can be handed wherever a DisplaySettings is expected.
 */
package unnamed;

/** EmulatorSettings under the name the launcher's display section uses (see EmulatorSettings). */
public abstract class DisplaySettings extends EmulatorSettings {
    /**
     * The constructor is package-private, so only classes in this package can extend this layer.
     */
    DisplaySettings(Preset preset, Renderer renderer, Upscale upscale, Quality quality,
            TextureFiltering textureFiltering, AntiAliasing antiAliasing, Anisotropy anisotropy,
            boolean vsync, boolean shaderCache, DriverType driverType, String driverId,
            AspectRatio aspectRatio, boolean fullscreen, PerformanceProfile performanceProfile, boolean showFps) {
        super(preset, renderer, upscale, quality, textureFiltering, antiAliasing, anisotropy, vsync, shaderCache,
                driverType, driverId, aspectRatio, fullscreen, performanceProfile, showFps);
    }
}
