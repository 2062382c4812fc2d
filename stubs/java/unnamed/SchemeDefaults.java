// Stand-in for Material 3's colour-scheme defaults object (read and unused by ThemeColors).
package unnamed;

public final class SchemeDefaults {
}
