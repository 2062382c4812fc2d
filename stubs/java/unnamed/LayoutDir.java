// Compile-only stand-in for Compose UI unit's LayoutDirection.
package unnamed;

public enum LayoutDir {
    Ltr,
    Rtl
}
