// Stand-in for Material 3's MaterialTheme(): provides the colour scheme (and the default
// typography) to content.
package unnamed;

public final class ThemeProvider {
    private ThemeProvider() {
    }

    public static void provide(Palette colors, Object shapes, Object typography, ComposableLambda content,
            Composer composer, int changed) {
        composer.provide(ColorLocal.local, colors, () -> composer.provide(ColorLocal.content, colors.onBackground,
                () -> content.invoke(composer, 0)));
    }
}
