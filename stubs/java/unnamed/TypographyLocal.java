// Stand-in for Material 3's LocalTypography.
package unnamed;

public final class TypographyLocal {
    public static final LocalKey local = new LocalKey(TypographySet.DEFAULT);
}
