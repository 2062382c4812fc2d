// Stand-in for kotlin-stdlib's String.endsWith(suffix, ignoreCase) under a second name.
package unnamed;

import kotlin.text.StringsKt;

public final class TextUtil {
    private TextUtil() {}

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
