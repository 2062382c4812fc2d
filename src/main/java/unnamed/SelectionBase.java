/*
 * Abstract base that finds line and word ranges around a caret index, with one shared result array
 * and text that must be set before getText.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class SelectionBase {
    public final int[] range = new int[2];
    public String text;

    public abstract int[] getLineRange(int caretIndex);

    public abstract int[] getWordRange(int caretIndex);

    /**
     * Returns null for negative or empty ranges; otherwise it overwrites the shared array, so each
     * call replaces what an earlier caller holds.
     */
    public final int[] setRange(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        int[] dest = this.range;
        dest[0] = start;
        dest[1] = end;
        return dest;
    }

    public final String getText() {
        String s = this.text;
        if (s != null) return s;
        // Throws when text was never assigned; the throw null below it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("text");
        throw null;
    }
}
