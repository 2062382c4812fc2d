// Compile-only stand-in for material3's LocalRippleConfiguration key.
package unnamed;

public final class OverrideColorLocal {
    public static Object KEY;

    private OverrideColorLocal() {}
}
