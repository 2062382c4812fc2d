// Stand-in for Material 3's Snackbar: a dark bar with a message and an optional action.
package unnamed;

/**
 * Uses onSurface and surface where Material 3's Snackbar defaults to inverseSurface and
 * inverseOnSurface.
 */
public final class MessageViews {
    private MessageViews() {
    }

    public static void messageBar(String text, String actionLabel, EmptyTapListener onAction, Composer composer) {
        Palette palette = (Palette) composer.consume(ColorLocal.local);
        Layouts.row(ModifierUtils.padding(new Modifiers.Background(ModifierUtils.padding(SizeModifiers.fillWidth, 8f),
                palette.onSurface, 8f, 16L), 12f), 8f, composer);
        composer.provide(ColorLocal.content, palette.surface, () -> {
            TextComponents.Text(text, new WeightModifier(null, 1f), null, 0L, composer);
            if (actionLabel != null) {
                TextComponents.Text(actionLabel, ClickUtils.clickable(null, onAction), null, palette.primary, composer);
            }
        });
        composer.end(true);
    }
}
