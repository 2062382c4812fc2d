// Stand-in for Compose foundation's clickable modifier.
package unnamed;

public final class ClickUtils {
    private ClickUtils() {
    }

    public static UiModifier clickable(UiModifier modifier, EmptyTapListener onClick) {
        return new Modifiers.Click(modifier, onClick);
    }
}
