// Stand-in for Material 3's lightColorScheme(): the given roles over baseline light tokens.
package unnamed;

public final class ColorSchemeBuilder {
    public static final SchemeDefaults defaults = new SchemeDefaults();

    private ColorSchemeBuilder() {
    }

    /** primary, secondary, background, surface, surfaceVariant; mask is the call's defaults mask. */
    public static Palette lightScheme(long primary, long secondary, long background, long surface,
            long surfaceVariant, int mask) {
        long white = ColorUtil.fromArgb(0xFFFFFFFFL);
        long onSurface = ColorUtil.fromArgb(0xFF1C1B1FL);
        long muted = ColorUtil.fromArgb(0xFF49454FL);
        long error = ColorUtil.fromArgb(0xFFB3261EL);
        long outline = ColorUtil.fromArgb(0xFF79747EL);
        long container = ColorUtil.fromArgb(0xFFECE6F0L);
        return new Palette(primary, white, 0, 0, 0, secondary, white, 0, 0, 0, 0, 0, 0, background, onSurface,
                surface, onSurface, surfaceVariant, muted, primary, 0, 0, error, white, 0, 0, outline, 0, 0, 0,
                container, container, container, container, container, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    }
}
