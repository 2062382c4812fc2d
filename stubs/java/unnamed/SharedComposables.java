// Compile-only stand-in for the Compose foundation default insets value ColorTokenElement hands to
// its node (SharedComposables.nodeDefaults). The app's ComparisonRow use is joined to Brush.statusCard.
package unnamed;

public final class SharedComposables {
    private SharedComposables() {}

    public static Object nodeDefaults;
}
