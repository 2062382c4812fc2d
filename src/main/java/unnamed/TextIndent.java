/*
 * Holds the first-line and other-line indents as packed text-unit longs. Equality compares each
 * value through TextUnitOps.areEqual. hashCode mixes the raw longs as restLine + 31 * firstLine,
 * and toString formats both values through TextUnitOps.
 */
package unnamed;

public final class TextIndent {

    /**
     * Shared zero indent; both fields are final, so this one instance can be reused anywhere no
     * indent is wanted.
     */
    public static final TextIndent NONE = new TextIndent(TextUnits.sp(0), TextUnits.sp(0));

    public final long firstLine;

    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) obj;
        if (!TextUnitOps.areEqual(this.firstLine, textIndent.firstLine)) {
            return false;
        }
        if (!TextUnitOps.areEqual(this.restLine, textIndent.restLine)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        UnitType[] unitTypes = TextUnitOps.types;
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    @Override
    public final String toString() {
        return "TextIndent(firstLine=" + TextUnitOps.format(this.firstLine) + ", restLine=" + TextUnitOps.format(this.restLine) + ")";
    }
}
