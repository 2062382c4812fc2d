/*
 * Keeps one graphics configuration as fifteen final fields and offers three ways to work with it.
 * copy builds a changed GfxSettings from a keep mask. serialize turns the record into text that
 * GfxParser.parse reads back. equals and hashCode compare two records by that text. GfxParser
 * falls back on the static defaults field by field. Adding a field therefore means updating the
 * constructors, copy (with the next mask bit), serialize and GfxParser together; otherwise storage
 * and equality will not see the new field.
 */
package unnamed;

/**
 * The graphics and display settings of the emulator: one immutable record of 15 fields in copy
 * order. The launcher names the same record DisplaySettings and GfxSettings; every instance is a
 * GfxSettings, so it passes as any of the three. Stored as "key=value" lines (serialize / GfxParser).
 */
public abstract class EmulatorSettings {
    /**
     * These are the values GfxParser returns for null text, and the per-field fallback for any
     * line that is missing or cannot be read.
     */
    public static final GfxSettings defaults = new GfxSettings(Preset.BALANCED, Renderer.AUTO, Upscale.X1,
            Quality.MEDIUM, TextureFiltering.BILINEAR, AntiAliasing.OFF, Anisotropy.OFF, false, true,
            DriverType.SYSTEM, "", AspectRatio.AUTO, true, PerformanceProfile.BALANCED, false);

    public final Preset preset;
    public final Renderer renderer;
    public final Upscale upscale;
    public final Quality quality;
    public final TextureFiltering textureFiltering;
    public final AntiAliasing antiAliasing;
    public final Anisotropy anisotropy;
    public final boolean vsync;
    public final boolean shaderCache;
    public final DriverType driverType;
    /**
     * GraphicsPage marks an installed driver as chosen only when driverType is TURNIP and this id
     * equals that driver's id; otherwise the row shows the null option.
     */
    public final String driverId;
    public final AspectRatio aspectRatio;
    public final boolean fullscreen;
    public final PerformanceProfile performanceProfile;
    public final boolean showFps;

    /**
     * This constructor is package-private, so only subclasses in this package, such as
     * DisplaySettings, can create a record.
     */
    EmulatorSettings(Preset preset, Renderer renderer, Upscale upscale, Quality quality,
            TextureFiltering textureFiltering, AntiAliasing antiAliasing, Anisotropy anisotropy,
            boolean vsync, boolean shaderCache, DriverType driverType, String driverId,
            AspectRatio aspectRatio, boolean fullscreen, PerformanceProfile performanceProfile, boolean showFps) {
        this.preset = preset;
        this.renderer = renderer;
        this.upscale = upscale;
        this.quality = quality;
        this.textureFiltering = textureFiltering;
        this.antiAliasing = antiAliasing;
        this.anisotropy = anisotropy;
        this.vsync = vsync;
        this.shaderCache = shaderCache;
        this.driverType = driverType;
        this.driverId = driverId;
        this.aspectRatio = aspectRatio;
        this.fullscreen = fullscreen;
        this.performanceProfile = performanceProfile;
        this.showFps = showFps;
    }

    /**
     * Kotlin-style copy: bit i of keepMask (field order above, bit 0 = preset) set keeps the old
     * value of field i, clear takes the given one.
     */
    public static GfxSettings copy(EmulatorSettings s, Preset preset, Renderer renderer, Upscale upscale,
            Quality quality, TextureFiltering textureFiltering, AntiAliasing antiAliasing, Anisotropy anisotropy,
            boolean vsync, boolean shaderCache, DriverType driverType, String driverId, AspectRatio aspectRatio,
            boolean fullscreen, PerformanceProfile performanceProfile, boolean showFps, int keepMask) {
        // Bits 0 to 14 cover all fields, so keepMask 32767 returns an equal copy. For example,
        // 32765 (32767 with bit 1 cleared) keeps everything except the renderer, so only the
        // renderer argument is used and the other fourteen are ignored.
        return new GfxSettings(
                (keepMask & 1) != 0 ? s.preset : preset,
                (keepMask & 2) != 0 ? s.renderer : renderer,
                (keepMask & 4) != 0 ? s.upscale : upscale,
                (keepMask & 8) != 0 ? s.quality : quality,
                (keepMask & 16) != 0 ? s.textureFiltering : textureFiltering,
                (keepMask & 32) != 0 ? s.antiAliasing : antiAliasing,
                (keepMask & 64) != 0 ? s.anisotropy : anisotropy,
                (keepMask & 128) != 0 ? s.vsync : vsync,
                (keepMask & 256) != 0 ? s.shaderCache : shaderCache,
                (keepMask & 512) != 0 ? s.driverType : driverType,
                (keepMask & 1024) != 0 ? s.driverId : driverId,
                (keepMask & 2048) != 0 ? s.aspectRatio : aspectRatio,
                (keepMask & 4096) != 0 ? s.fullscreen : fullscreen,
                (keepMask & 8192) != 0 ? s.performanceProfile : performanceProfile,
                (keepMask & 16384) != 0 ? s.showFps : showFps);
    }

    /** One "key=value" line per field, enums by name; GfxParser.parse reads it back. */
    public String serialize() {
        // Booleans come out as "true" or "false", which is exactly what GfxParser.flag accepts.
        // There is no trailing newline. driverId is written as-is, so it survives a round trip
        // only if it has no line break and no leading or trailing spaces, because the parser
        // splits on \n and trims.
        return "preset=" + preset.name() + "\n"
                + "renderer=" + renderer.name() + "\n"
                + "upscale=" + upscale.name() + "\n"
                + "quality=" + quality.name() + "\n"
                + "textureFiltering=" + textureFiltering.name() + "\n"
                + "antiAliasing=" + antiAliasing.name() + "\n"
                + "anisotropy=" + anisotropy.name() + "\n"
                + "vsync=" + vsync + "\n"
                + "shaderCache=" + shaderCache + "\n"
                + "driverType=" + driverType.name() + "\n"
                + "driverId=" + driverId + "\n"
                + "aspectRatio=" + aspectRatio.name() + "\n"
                + "fullscreen=" + fullscreen + "\n"
                + "performanceProfile=" + performanceProfile.name() + "\n"
                + "showFps=" + showFps;
    }

    /**
     * Two records with the same fifteen values are equal whatever their subclass, because both
     * sides are compared through serialize. The string is rebuilt on every call.
     */
    @Override public boolean equals(Object o) {
        return o instanceof EmulatorSettings && serialize().equals(((EmulatorSettings) o).serialize());
    }

    /**
     * The hash is derived from the same string that equals compares, so equal records always hash
     * alike.
     */
    @Override public int hashCode() {
        return serialize().hashCode();
    }
}
