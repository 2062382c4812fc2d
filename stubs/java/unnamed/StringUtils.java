// Stand-in for kotlin-stdlib's kotlin.text.StringsKt extensions under the name the code uses.
package unnamed;

import kotlin.text.StringsKt;

public class StringUtils {
    StringUtils() {}

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static int lastDotIndex(String text) {
        return text.lastIndexOf('.');
    }
}
