package unnamed;

/**
 * The app's label helper (not android.text.TextUtils, which CoreSupport imports by name).
 */
public final class TextUtils {
    private TextUtils() {
    }

    /** prefix + n + suffix, e.g. ("Transparansi: ", "%", 55) gives "Transparansi: 55%". */
    public static String wrap(String prefix, String suffix, int n) {
        return prefix + n + suffix;
    }
}
