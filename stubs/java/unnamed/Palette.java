// Stand-in for Material 3's ColorScheme: the 48 colour roles in the toolkit's order; the views read
// the roles kept below (mutedText is onSurfaceVariant).
package unnamed;

public final class Palette {
    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long mutedText;
    public final long error;
    public final long outline;
    public final long surfaceContainerHigh;

    /**
     * Only twelve of the 48 arguments are stored and the rest are dropped, whereas Material 3's
     * ColorScheme keeps every role it is given.
     */
    public Palette(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary,
            long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary,
            long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground,
            long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint,
            long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer,
            long onErrorContainer, long outline, long outlineVariant, long scrim, long surfaceBright,
            long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow,
            long surfaceContainerLowest, long surfaceDim, long primaryFixed, long primaryFixedDim, long onPrimaryFixed,
            long onPrimaryFixedVariant, long secondaryFixed, long secondaryFixedDim, long onSecondaryFixed,
            long onSecondaryFixedVariant, long tertiaryFixed, long tertiaryFixedDim, long onTertiaryFixed,
            long onTertiaryFixedVariant) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.mutedText = onSurfaceVariant;
        this.error = error;
        this.outline = outline;
        this.surfaceContainerHigh = surfaceContainerHigh;
    }
}
