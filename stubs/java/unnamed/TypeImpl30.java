// Compile-only stand-in for AndroidX core's WindowInsetsCompat.TypeImpl30 (InsetsApi30).
package unnamed;

public final class TypeImpl30 {
    private TypeImpl30() {}

    public static int toPlatformType(int typeMask) {
        return typeMask;
    }
}
