// Compile-only stand-in for material3's LocalTextStyle.
package unnamed;

public final class TextLocals {
    public static LocalKey textStyle;

    private TextLocals() {}
}
