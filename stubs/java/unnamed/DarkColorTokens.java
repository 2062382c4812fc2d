// Stand-in for Material 3's dark colour tokens (baseline dark scheme values).
package unnamed;

/**
 * Holds only part of Material 3's dark colour tokens: primary, secondary, background, surface and
 * several other tokens have no field here.
 */
public final class DarkColorTokens {
    public static final long primaryContainer = ColorUtil.fromArgb(0xFF4F378BL);
    public static final long onPrimaryContainer = ColorUtil.fromArgb(0xFFEADDFFL);
    public static final long inversePrimary = ColorUtil.fromArgb(0xFF6750A4L);
    public static final long onSecondary = ColorUtil.fromArgb(0xFF332D41L);
    public static final long secondaryContainer = ColorUtil.fromArgb(0xFF4A4458L);
    public static final long onSecondaryContainer = ColorUtil.fromArgb(0xFFE8DEF8L);
    public static final long tertiary = ColorUtil.fromArgb(0xFFEFB8C8L);
    public static final long onTertiary = ColorUtil.fromArgb(0xFF492532L);
    public static final long tertiaryContainer = ColorUtil.fromArgb(0xFF633B48L);
    public static final long onTertiaryContainer = ColorUtil.fromArgb(0xFFFFD8E4L);
    public static final long onBackground = ColorUtil.fromArgb(0xFFE6E0E9L);
    public static final long inverseSurface = ColorUtil.fromArgb(0xFFE6E0E9L);
    public static final long inverseOnSurface = ColorUtil.fromArgb(0xFF322F35L);
    public static final long error = ColorUtil.fromArgb(0xFFF2B8B5L);
    public static final long onError = ColorUtil.fromArgb(0xFF601410L);
    public static final long errorContainer = ColorUtil.fromArgb(0xFF8C1D18L);
    public static final long onErrorContainer = ColorUtil.fromArgb(0xFFF9DEDCL);
    public static final long outlineVariant = ColorUtil.fromArgb(0xFF49454FL);
    public static final long scrim = ColorUtil.fromArgb(0xFF000000L);
    public static final long surfaceBright = ColorUtil.fromArgb(0xFF3B383EL);
    public static final long surfaceContainerHighest = ColorUtil.fromArgb(0xFF36343BL);
    public static final long surfaceContainerLow = ColorUtil.fromArgb(0xFF1D1B20L);
    public static final long surfaceContainerLowest = ColorUtil.fromArgb(0xFF0F0D13L);
    public static final long surfaceDim = ColorUtil.fromArgb(0xFF141218L);
    public static final long surfaceContainer = ColorUtil.fromArgb(0xFF211F26L);
    public static final long primaryFixed = ColorUtil.fromArgb(0xFFEADDFFL);
    public static final long primaryFixedDim = ColorUtil.fromArgb(0xFFD0BCFFL);
    public static final long onPrimaryFixed = ColorUtil.fromArgb(0xFF21005DL);
    public static final long onPrimaryFixedVariant = ColorUtil.fromArgb(0xFF4F378BL);
    public static final long secondaryFixed = ColorUtil.fromArgb(0xFFE8DEF8L);
    public static final long secondaryFixedDim = ColorUtil.fromArgb(0xFFCCC2DCL);
    public static final long onSecondaryFixed = ColorUtil.fromArgb(0xFF1D192BL);
    public static final long onSecondaryFixedVariant = ColorUtil.fromArgb(0xFF4A4458L);
    public static final long tertiaryFixed = ColorUtil.fromArgb(0xFFFFD8E4L);
    public static final long tertiaryFixedDim = ColorUtil.fromArgb(0xFFEFB8C8L);
    public static final long onTertiaryFixed = ColorUtil.fromArgb(0xFF31111DL);
    public static final long onTertiaryFixedVariant = ColorUtil.fromArgb(0xFF633B48L);

    private DarkColorTokens() {
    }
}
