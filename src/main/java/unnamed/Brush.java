package unnamed;

import java.io.Closeable;
import java.util.List;
import java.util.Locale;

/**
 * One name, two things: the app's small shared composables (static rows and cards used by the
 * launcher pages) and the abstract graphics brush that SolidColorBrush extends.
 */
public abstract class Brush {

    // Graphics-brush library members (applyTo(float, long, PaintHolder), applyAlpha, ...) go here.

    /**
     * A row with a title, an optional muted subtitle and a switch at its end; a click anywhere on
     * the row toggles. defaults bit 8 leaves subtitle out, bit 16 leaves enabled at its default (on).
     */
    public static void switchRow(String title, boolean checked, ValueAction onChange, String subtitle, boolean enabled, Composer composer, int changed, int defaults) {
    }

    /**
     * A row with the title and the current option's label; picking an option calls onSelect with it.
     * The hint shows below; the row is greyed out and inert when not enabled.
     */
    public static void choiceRow(String title, List options, Object selected, ValueAction labelOf, ValueAction onSelect, boolean enabled, String hint, Composer composer, int changed, int defaults) {
    }

    /**
     * A card tinted by its state: TRUE success, null warning, FALSE error.
     */
    public static void statusCard(Boolean ok, String title, String body, Composer composer, int changed, int defaults) {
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
