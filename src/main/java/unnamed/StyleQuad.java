/*
 * Immutable holder of four TextStyle values, any of which may be null, compared and hashed field
 * by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StyleQuad {
    public final TextStyle baseStyle;
    public final TextStyle hoverStyle;
    public final TextStyle pressedStyle;
    public final TextStyle focusedStyle;

    public StyleQuad(TextStyle baseStyle, TextStyle hoverStyle, TextStyle pressedStyle, TextStyle focusedStyle) {
        this.baseStyle = baseStyle;
        this.hoverStyle = hoverStyle;
        this.pressedStyle = pressedStyle;
        this.focusedStyle = focusedStyle;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so null fields
     * compare without throwing.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof StyleQuad)) return false;
        StyleQuad that = (StyleQuad) other;
        if (!Intrinsics.areEqual(this.baseStyle, that.baseStyle)) return false;
        if (!Intrinsics.areEqual(this.hoverStyle, that.hoverStyle)) return false;
        if (!Intrinsics.areEqual(this.pressedStyle, that.pressedStyle)) return false;
        if (!Intrinsics.areEqual(this.focusedStyle, that.focusedStyle)) return false;
        return true;
    }

    /**
     * Combines the four hashes in field order with multiplier 31, with null as 0, e.g. hashes 1,
     * 0, 0, 0 give 29791.
     */
    @Override
    public final int hashCode() {
        int hash = this.baseStyle != null ? this.baseStyle.hashCode() : 0;
        hash = hash * 31 + (this.hoverStyle != null ? this.hoverStyle.hashCode() : 0);
        hash = hash * 31 + (this.pressedStyle != null ? this.pressedStyle.hashCode() : 0);
        hash = hash * 31 + (this.focusedStyle != null ? this.focusedStyle.hashCode() : 0);
        return hash;
    }
}
