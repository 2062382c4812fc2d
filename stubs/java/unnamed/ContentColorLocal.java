// Compile-only stand-in for material3's LocalContentColor key.
package unnamed;

public final class ContentColorLocal {
    public static Object KEY;

    private ContentColorLocal() {}
}
