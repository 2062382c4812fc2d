/*
 * Holds the gamepad bindings as a map from Android keycode to pad input, together with the
 * analog-trigger and rumble switches. The default map is built once in a static block, in
 * insertion order, and wrapped as unmodifiable. Code that wants different bindings must therefore
 * build its own map and pass it to the three-argument constructor. The no-argument constructor
 * gives the default bindings with both switches on.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Gamepad key bindings (Android keycode to pad input) and the two gamepad switches. */
public final class GamepadConfig {
    /** The usual layout; KEYCODE_BUTTON_MODE stays unbound because it toggles the pause menu. */
    public static final Map<Integer, GamepadButton> DEFAULT_MAP;

    static {
        // LinkedHashMap keeps insertion order, so iterating the defaults gives face buttons,
        // shoulders, stick clicks, START, SELECT and then the d-pad.
        Map<Integer, GamepadButton> map = new LinkedHashMap<>();
        map.put(KeyEvent.KEYCODE_BUTTON_A, GamepadButton.CROSS);
        map.put(KeyEvent.KEYCODE_BUTTON_B, GamepadButton.CIRCLE);
        map.put(KeyEvent.KEYCODE_BUTTON_X, GamepadButton.SQUARE);
        map.put(KeyEvent.KEYCODE_BUTTON_Y, GamepadButton.TRIANGLE);
        map.put(KeyEvent.KEYCODE_BUTTON_L1, GamepadButton.L1);
        map.put(KeyEvent.KEYCODE_BUTTON_R1, GamepadButton.R1);
        map.put(KeyEvent.KEYCODE_BUTTON_L2, GamepadButton.L2);
        map.put(KeyEvent.KEYCODE_BUTTON_R2, GamepadButton.R2);
        map.put(KeyEvent.KEYCODE_BUTTON_THUMBL, GamepadButton.L3);
        map.put(KeyEvent.KEYCODE_BUTTON_THUMBR, GamepadButton.R3);
        map.put(KeyEvent.KEYCODE_BUTTON_START, GamepadButton.START);
        map.put(KeyEvent.KEYCODE_BUTTON_SELECT, GamepadButton.SELECT);
        map.put(KeyEvent.KEYCODE_DPAD_UP, GamepadButton.UP);
        map.put(KeyEvent.KEYCODE_DPAD_DOWN, GamepadButton.DOWN);
        map.put(KeyEvent.KEYCODE_DPAD_LEFT, GamepadButton.LEFT);
        map.put(KeyEvent.KEYCODE_DPAD_RIGHT, GamepadButton.RIGHT);
        // The unmodifiable wrapper stops any holder of DEFAULT_MAP from changing the bindings that
        // every default config shares.
        DEFAULT_MAP = Collections.unmodifiableMap(map);
    }

    /**
     * The map is stored by reference, so a caller that changes its map afterwards also changes
     * this config's bindings.
     */
    public final Map<Integer, GamepadButton> keyMap;
    public final boolean analogTriggers;
    public final boolean rumble;

    public GamepadConfig(Map<Integer, GamepadButton> keyMap, boolean analogTriggers, boolean rumble) {
        this.keyMap = keyMap;
        this.analogTriggers = analogTriggers;
        this.rumble = rumble;
    }

    public GamepadConfig() {
        this(DEFAULT_MAP, true, true);
    }
}
