// Compile-only stand-in for AndroidX core's WindowInsetsCompat.TypeImpl30.toPlatformType (InsetsApi30).
package unnamed;

public final class ta1 {
    private ta1() {}

    public static int a(int typeMask) {
        return typeMask;
    }
}
