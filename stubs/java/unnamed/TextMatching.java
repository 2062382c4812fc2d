// Stand-in for kotlin-stdlib's String.endsWith(suffix, ignoreCase).
package unnamed;

import kotlin.text.StringsKt;

public final class TextMatching {
    private TextMatching() {}

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
