// Stand-in for Compose foundation's padding modifiers and Compose UI's
// materializeModifier.
package unnamed;

/**
 * materialize returns the chain unchanged, whereas Compose's materializeModifier expands composed
 * elements against the composer.
 */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** mask bit 1: horizontal defaulted (0), bit 2: vertical defaulted (0). */
    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return new Modifiers.Padding(modifier, h, v, h, v);
    }

    public static UiModifier padding(UiModifier modifier, float all) {
        return new Modifiers.Padding(modifier, all, all, all, all);
    }

    public static UiModifier paddingOf(UiModifier modifier, InnerPadding p) {
        return new Modifiers.Padding(modifier, p.start, p.top, p.end, p.bottom);
    }

    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return modifier;
    }
}
