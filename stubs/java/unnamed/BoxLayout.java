// Compile-only stand-in for Compose foundation's Box and its measure policy (ComposeLambda).
package unnamed;

public final class BoxLayout {
    private BoxLayout() {}

    public static void Box(UiModifier modifier, Composer composer, int changed) {
    }

    public static BoxPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy();
    }
}
