package unnamed;

import java.io.Closeable;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * One name, two things: the app's small shared composables (static rows and cards used by the
 * launcher pages) and the abstract graphics brush that SolidColorBrush extends.
 */
public abstract class Brush {

    // Graphics-brush library members (compile-only, for SolidColorBrush and StyledTextPaint).
    public abstract void applyTo(float alpha, long size, PaintHolder paint);

    /** Sets the paint's alpha from 0..1; NaN leaves it as it is. */
    public static void applyAlpha(StyledTextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) paint.setAlpha(Math.round(Math.max(0.0f, Math.min(alpha, 1.0f)) * 255.0f));
    }

    /**
     * A row with a title, an optional muted subtitle and a switch at its end; a click anywhere on
     * the row toggles. defaults bit 8 leaves subtitle out, bit 16 leaves enabled at its default (on).
     */
    public static void switchRow(String title, boolean checked, ValueAction onChange, String subtitle, boolean enabled, Composer composer, int changed, int defaults) {
        boolean on = (defaults & 16) != 0 || enabled;
        Layouts.row(on ? ClickUtils.clickable(SizeModifiers.fillWidth, ClickUtils.tap(() -> onChange.invoke(!checked))) : SizeModifiers.fillWidth, 8f, composer);
        Layouts.column(SizeModifiers.weight(null, 1f), 0f, composer);
        TextComponents.Text(title, null, null, 0L, composer);
        if (subtitle != null) {
            TextComponents.Text(subtitle, null, ((TypographySet) composer.consume(TypographyLocal.local)).captionStyle, ((Palette) composer.consume(ColorLocal.local)).mutedText, composer);
        }
        composer.end(true);
        SwitchViews.switchView(checked, onChange, on, null, composer);
        composer.end(true);
    }

    /**
     * A row with the title and the current option's label; picking an option calls onSelect with it.
     * The hint shows below; the row is greyed out and inert when not enabled.
     */
    public static void choiceRow(String title, List options, Object selected, ValueAction labelOf, ValueAction onSelect, boolean enabled, String hint, Composer composer, int changed, int defaults) {
        Palette palette = (Palette) composer.consume(ColorLocal.local);
        TypographySet typography = (TypographySet) composer.consume(TypographyLocal.local);
        Layouts.column(SizeModifiers.fillWidth, 2f, composer);
        TextComponents.Text(title, null, null, enabled ? 0L : palette.mutedText, composer);
        for (Object option : options) {
            boolean chosen = Objects.equals(option, selected);
            Layouts.row(enabled ? ClickUtils.clickable(SizeModifiers.fillWidth, ClickUtils.tap(() -> onSelect.invoke(option))) : SizeModifiers.fillWidth, 0f, composer);
            TextComponents.Text(chosen ? "◉" : "○", SizeModifiers.width(null, 24f), null, enabled ? palette.primary : palette.mutedText, composer);
            TextComponents.Text((String) labelOf.invoke(option), null, null, enabled ? 0L : palette.mutedText, composer);
            composer.end(true);
        }
        if (hint != null) {
            TextComponents.Text(hint, null, typography.captionStyle, palette.mutedText, composer);
        }
        composer.end(true);
    }

    /**
     * A card tinted by its state: TRUE success, null warning, FALSE error.
     */
    public static void statusCard(Boolean ok, String title, String body, Composer composer, int changed, int defaults) {
        long color = ok == null ? ThemeColors.WARNING : ok ? ThemeColors.SUCCESS : ThemeColors.ERROR;
        CardViews.card(null, 0L, composer);
        TextComponents.Text(title, null, ((TypographySet) composer.consume(TypographyLocal.local)).titleStyle, color, composer);
        TextComponents.Text(body, null, null, 0L, composer);
        composer.end(true);
    }

    /** Human-readable size, e.g. 4404019 gives "4.2 MB". */
    public static String formatSize(long bytes) {
        if (bytes < 1024L) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024.0 && unit < units.length - 1) {
            value /= 1024.0;
            unit++;
        }
        return String.format(Locale.ROOT, "%.1f %s", value, units[unit]);
    }

    /** Closes closeable; an error while closing is added to cause, if there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
