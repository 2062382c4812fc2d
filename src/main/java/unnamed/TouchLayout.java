/*
 * Immutable settings for the on-screen controller: per-button positions, opacity, global scale, an
 * enabled flag and haptic feedback. getPlacement falls back to defaultPlacements for any button
 * the layout's own map lacks. In the mask constructor and in copy, each bit of mask selects a
 * default or kept value for one parameter.
 */
package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/** Tata letak tombol layar sentuh. Posisi dalam fraksi layar (0–1). */
public final class TouchLayout {
    /**
     * Built once as an immutable map; getPlacement consults it whenever a layout's placements lack
     * a button.
     */
    public static final Map defaultPlacements = MapsKt.mapOf(new Pair[]
    {
        new Pair(ButtonId.DPAD, new ButtonPosition(0.11f, 0.70f)), new Pair(ButtonId.STICK_L, new ButtonPosition(0.25f, 0.82f)), new Pair(ButtonId.STICK_R, new ButtonPosition(0.74f, 0.84f)),
        new Pair(ButtonId.TRIANGLE, new ButtonPosition(0.89f, 0.52f)), new Pair(ButtonId.SQUARE, new ButtonPosition(0.83f, 0.64f)), new Pair(ButtonId.CIRCLE, new ButtonPosition(0.95f, 0.64f)), new Pair(ButtonId.CROSS, new ButtonPosition(0.89f, 0.76f)),
        new Pair(ButtonId.L1, new ButtonPosition(0.07f, 0.30f)), new Pair(ButtonId.L2, new ButtonPosition(0.07f, 0.16f)), new Pair(ButtonId.R1, new ButtonPosition(0.93f, 0.30f)), new Pair(ButtonId.R2, new ButtonPosition(0.93f, 0.16f)),
        new Pair(ButtonId.SELECT, new ButtonPosition(0.18f, 0.48f)), new Pair(ButtonId.R3, new ButtonPosition(0.82f, 0.36f)), new Pair(ButtonId.HOME, new ButtonPosition(0.42f, 0.93f)), new Pair(ButtonId.START, new ButtonPosition(0.58f, 0.93f))
    });

    public final Map placements;

    public final float opacity;

    public final float globalScale;

    public final boolean enabled;

    public final boolean hapticFeedback;

    public TouchLayout(Map placements, float opacity, float globalScale, boolean enabled, boolean hapticFeedback) {
        this.placements = placements;
        this.opacity = opacity;
        this.globalScale = globalScale;
        this.enabled = enabled;
        this.hapticFeedback = hapticFeedback;
    }

    /** The default layout. */
    public TouchLayout() {
        // Mask 31 sets bits 2 and 8, so the result has opacity 0.55 and enabled true, with default
        // placements, scale 1.0 and haptic feedback on.
        this(0.0f, false, 31);
    }

    /** Bit pada mask memilih nilai bawaan untuk argumen yang bersangkutan. */
    public TouchLayout(float opacity, boolean enabled, int mask) {
        // Only bits 2 and 8 are read; placements, scale and haptic feedback are always the
        // defaults, so other bits have no effect.
        this(defaultPlacements, (mask & 2) != 0 ? 0.55f : opacity, 1.0f, (mask & 8) != 0 ? true : enabled, true);
    }

    /** Salinan dengan nilai baru; bit pada mask mempertahankan nilai lama dari layout. */
    public static TouchLayout copy(TouchLayout layout, Map placements, float opacity, float globalScale, boolean enabled,
            boolean hapticFeedback, int mask) {
        // Bits 1, 2, 4, 8 and 16 keep placements, opacity, scale, enabled and haptic feedback from
        // layout; mask 0x1E, for example, replaces only placements.
        Map newPlacements = (mask & 1) != 0 ? layout.placements : placements;
        float newOpacity = (mask & 2) != 0 ? layout.opacity : opacity;
        float newGlobalScale = (mask & 4) != 0 ? layout.globalScale : globalScale;
        boolean newEnabled = (mask & 8) != 0 ? layout.enabled : enabled;
        boolean newHapticFeedback = (mask & 0x10) != 0 ? layout.hapticFeedback : hapticFeedback;
        return new TouchLayout(newPlacements, newOpacity, newGlobalScale, newEnabled, newHapticFeedback);
    }

    public final ButtonPosition getPlacement(ButtonId button) {
        ButtonPosition placed = (ButtonPosition) placements.get(button);
        // A button missing from both maps makes Kotlin's getValue throw NoSuchElementException.
        return placed != null ? placed : (ButtonPosition) MapsKt.getValue(defaultPlacements, button);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof TouchLayout))
            return false;
        TouchLayout that = (TouchLayout) obj;
        if (!Intrinsics.areEqual(placements, that.placements))
            return false;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        if (Float.compare(opacity, that.opacity) != 0)
            return false;
        if (Float.compare(globalScale, that.globalScale) != 0)
            return false;
        if (enabled != that.enabled)
            return false;
        return hapticFeedback == that.hapticFeedback;
    }

    @Override
    public final int hashCode() {
        // Combines placements, opacity, scale and enabled with multiplier 31 through HashUtils,
        // then adds the hash of the haptic flag, covering the same fields that equals compares.
        int h = HashUtils.mixBoolean(HashUtils.mixFloat(HashUtils.mixFloat(placements.hashCode() * 31, opacity, 31), globalScale, 31), 31, enabled);
        return Boolean.hashCode(hapticFeedback) + h;
    }

    @Override
    public final String toString() {
        return "TouchLayout(placements=" + placements + ", opacity=" + opacity + ", globalScale=" + globalScale
                + ", enabled=" + enabled + ", hapticFeedback=" + hapticFeedback + ")";
    }
}
