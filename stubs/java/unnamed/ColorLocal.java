// Stand-in for Material 3's LocalColorScheme (local) and LocalContentColor (content: the packed
// colour text and icons take by default).
package unnamed;

public final class ColorLocal {
    public static final LocalKey local = new LocalKey(ColorSchemeBuilder.lightScheme(ColorUtil.fromArgb(0xFF6750A4L),
            ColorUtil.fromArgb(0xFF625B71L), ColorUtil.fromArgb(0xFFFEF7FFL), ColorUtil.fromArgb(0xFFFEF7FFL),
            ColorUtil.fromArgb(0xFFE7E0ECL), 0));
    public static final LocalKey content = new LocalKey(ColorUtil.Black);
}
