// Stand-in for kotlin-stdlib's String.endsWith(suffix, ignoreCase) under a third name.
package unnamed;

import kotlin.text.StringsKt;

public final class TextMatch {
    private TextMatch() {}

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
