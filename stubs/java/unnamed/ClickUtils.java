// Stand-in for Compose foundation's clickable modifier.
package unnamed;

public final class ClickUtils {
    private ClickUtils() {
    }

    public static UiModifier clickable(UiModifier modifier, EmptyTapListener onClick) {
        return new Modifiers.Click(modifier, onClick);
    }

    /** A click listener that runs action (for page code; EmptyTapListener takes no lambda). */
    public static EmptyTapListener tap(Runnable action) {
        return new EmptyTapListener() {
            @Override
            public Object invoke() {
                action.run();
                return UnitValue.INSTANCE;
            }
        };
    }
}
