/*
 * Builds two fixed colour schemes once in the static initialiser and picks one per composition
 * from the device night-mode setting. The dark scheme mixes literal ARGB colours with
 * DarkColorTokens values, while the light scheme comes from ColorSchemeBuilder.lightScheme.
 * applyTheme wraps the given content in ThemeProvider with the chosen scheme, inside a restartable
 * composer group.
 */
package unnamed;

import android.content.res.Configuration;

/** App colour palette: status colours plus the dark and light schemes. */
public abstract class ThemeColors {
    public static final long SUCCESS;
    public static final long WARNING;
    public static final long ERROR;
    public static final Palette DARK_SCHEME;
    public static final Palette LIGHT_SCHEME;

    static {
        // Literal colours are ARGB values packed into a long and converted by ColorUtil.fromArgb.
        // SUCCESS, WARNING and ERROR are not passed into either scheme, and the dark scheme's
        // error slot takes the DarkColorTokens value instead of ERROR.
        long primary = ColorUtil.fromArgb(4294933018L);
        long secondary = ColorUtil.fromArgb(4282362357L);
        SUCCESS = ColorUtil.fromArgb(4282244228L);
        WARNING = ColorUtil.fromArgb(4294951237L);
        ERROR = ColorUtil.fromArgb(4294924890L);
        long onPrimary = ColorUtil.fromArgb(4279897600L);
        long background = ColorUtil.fromArgb(4278914842L);
        long surface = ColorUtil.fromArgb(4279375911L);
        long surfaceVariant = ColorUtil.fromArgb(4279968565L);
        long surfaceContainerHigh = ColorUtil.fromArgb(4279639342L);
        long onSurface = ColorUtil.fromArgb(4293455092L);
        long onSurfaceVariant = ColorUtil.fromArgb(4289377480L);
        long outline = ColorUtil.fromArgb(4282009184L);
        SchemeDefaults schemeDefaults = ColorSchemeBuilder.defaults;
        // Every dark slot without a literal colour takes the matching DarkColorTokens value.
        long primaryContainer = DarkColorTokens.primaryContainer;
        long onPrimaryContainer = DarkColorTokens.onPrimaryContainer;
        long inversePrimary = DarkColorTokens.inversePrimary;
        long onSecondary = DarkColorTokens.onSecondary;
        long secondaryContainer = DarkColorTokens.secondaryContainer;
        long onSecondaryContainer = DarkColorTokens.onSecondaryContainer;
        long tertiary = DarkColorTokens.tertiary;
        long onTertiary = DarkColorTokens.onTertiary;
        long tertiaryContainer = DarkColorTokens.tertiaryContainer;
        long onTertiaryContainer = DarkColorTokens.onTertiaryContainer;
        long onBackground = DarkColorTokens.onBackground;
        long inverseSurface = DarkColorTokens.inverseSurface;
        long inverseOnSurface = DarkColorTokens.inverseOnSurface;
        long error = DarkColorTokens.error;
        long onError = DarkColorTokens.onError;
        long errorContainer = DarkColorTokens.errorContainer;
        long onErrorContainer = DarkColorTokens.onErrorContainer;
        long outlineVariant = DarkColorTokens.outlineVariant;
        long scrim = DarkColorTokens.scrim;
        long surfaceBright = DarkColorTokens.surfaceBright;
        long surfaceContainerHighest = DarkColorTokens.surfaceContainerHighest;
        long surfaceContainerLow = DarkColorTokens.surfaceContainerLow;
        long surfaceContainerLowest = DarkColorTokens.surfaceContainerLowest;
        long surfaceDim = DarkColorTokens.surfaceDim;
        long surfaceContainer = DarkColorTokens.surfaceContainer;
        long primaryFixed = DarkColorTokens.primaryFixed;
        long primaryFixedDim = DarkColorTokens.primaryFixedDim;
        long onPrimaryFixed = DarkColorTokens.onPrimaryFixed;
        long onPrimaryFixedVariant = DarkColorTokens.onPrimaryFixedVariant;
        long secondaryFixed = DarkColorTokens.secondaryFixed;
        long secondaryFixedDim = DarkColorTokens.secondaryFixedDim;
        long onSecondaryFixed = DarkColorTokens.onSecondaryFixed;
        long onSecondaryFixedVariant = DarkColorTokens.onSecondaryFixedVariant;
        long tertiaryFixed = DarkColorTokens.tertiaryFixed;
        long tertiaryFixedDim = DarkColorTokens.tertiaryFixedDim;
        long onTertiaryFixed = DarkColorTokens.onTertiaryFixed;
        long onTertiaryFixedVariant = DarkColorTokens.onTertiaryFixedVariant;
        // Palette takes 48 long arguments by position, so a swapped pair still compiles; the order
        // must follow its constructor. primary is passed twice: first, and again right after
        // onSurfaceVariant.
        DARK_SCHEME = new Palette(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                primary, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline,
                outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                surfaceContainerLow, surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed,
                onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant,
                tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
        // The light colours come from lightScheme, given five colours and a trailing int;
        // ColorValues.defaultColor fills the fourth colour.
        LIGHT_SCHEME = ColorSchemeBuilder.lightScheme(ColorUtil.fromArgb(4292435712L), ColorUtil.fromArgb(4280054980L),
                ColorUtil.fromArgb(4294441211L), ColorValues.defaultColor, ColorUtil.fromArgb(4293718005L), -172066);
    }

    public static final void applyTheme(ComposableLambda content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1333782578);
        // The body runs when shouldExecute allows it from the low bits of changed; otherwise the
        // whole group is skipped. The mask 0x30 is UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES.
        // For example, uiMode 0x21 masks to 0x20 and selects the dark scheme, while 0x11 or an
        // undefined 0x00 selects the light one.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Night mode (UI_MODE_NIGHT_YES) picks the dark scheme.
            ThemeProvider.provide(
                    (((Configuration) composer.consume(ConfigurationLocals.CONFIGURATION)).uiMode & 0x30) == 32 ? DARK_SCHEME
                            : LIGHT_SCHEME,
                    null, null, content, composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope when the group can be recomposed. Storing a
        // RestartLambda with the same content and changed lets the composer call applyTheme again
        // by itself.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(content, changed, 1);
        }
    }
}
