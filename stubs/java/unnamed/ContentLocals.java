// Compile-only stand-in for material3's LocalContentColor.
package unnamed;

public final class ContentLocals {
    public static LocalKey contentColor;

    private ContentLocals() {}
}
