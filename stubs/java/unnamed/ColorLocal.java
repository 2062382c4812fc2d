// Stand-in for Material 3's LocalColorScheme (local) and LocalContentColor (content: the packed
// colour text and icons take by default).
package unnamed;

public final class ColorLocal {
    public static final LocalKey local = new LocalKey(ThemeColors.LIGHT_SCHEME);
    public static final LocalKey content = new LocalKey(ColorUtil.Black);
}
