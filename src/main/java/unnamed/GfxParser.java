/*
 * Turns stored settings text into a GfxSettings one field at a time, so a bad line costs only that
 * field. It first splits the text into a key-to-value map. It then looks up each of the fifteen
 * keys and converts the value, using the matching field of EmulatorSettings.defaults when a key is
 * absent or its value cannot be converted.
 */
package unnamed;

import java.util.HashMap;

/** Reads what EmulatorSettings.serialize writes; null gives the defaults, and bad or missing lines keep theirs. */
public final class GfxParser {
    private GfxParser() {}

    public static GfxSettings parse(String text) {
        GfxSettings d = EmulatorSettings.defaults;
        if (text == null) return d;
        HashMap<String, String> m = new HashMap<>();
        // Lines with no '=' or starting with '=' are skipped. Only the first '=' splits a line, so
        // "driverId=a=b" gives the value "a=b". For a key that appears twice, the later line wins.
        for (String line : text.split("\n")) {
            int eq = line.indexOf('=');
            if (eq > 0) m.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
        }
        // driverId is the one value taken verbatim: any line with that key overrides the default,
        // even "driverId=" with an empty value, which yields "".
        return new GfxSettings(
                value(Preset.class, m.get("preset"), d.preset),
                value(Renderer.class, m.get("renderer"), d.renderer),
                value(Upscale.class, m.get("upscale"), d.upscale),
                value(Quality.class, m.get("quality"), d.quality),
                value(TextureFiltering.class, m.get("textureFiltering"), d.textureFiltering),
                value(AntiAliasing.class, m.get("antiAliasing"), d.antiAliasing),
                value(Anisotropy.class, m.get("anisotropy"), d.anisotropy),
                flag(m.get("vsync"), d.vsync),
                flag(m.get("shaderCache"), d.shaderCache),
                value(DriverType.class, m.get("driverType"), d.driverType),
                m.containsKey("driverId") ? m.get("driverId") : d.driverId,
                value(AspectRatio.class, m.get("aspectRatio"), d.aspectRatio),
                flag(m.get("fullscreen"), d.fullscreen),
                value(PerformanceProfile.class, m.get("performanceProfile"), d.performanceProfile),
                flag(m.get("showFps"), d.showFps));
    }

    /**
     * Enum.valueOf matches names exactly, so "BALANCED" is read but "balanced" falls back; a
     * missing key (null) also falls back.
     */
    private static <E extends Enum<E>> E value(Class<E> type, String name, E fallback) {
        try {
            return name == null ? fallback : Enum.valueOf(type, name);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /**
     * Only the exact lowercase words count, so "TRUE", "1" or a missing key keep the fallback
     * value.
     */
    private static boolean flag(String v, boolean fallback) {
        return "true".equals(v) ? true : "false".equals(v) ? false : fallback;
    }
}
