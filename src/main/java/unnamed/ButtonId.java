package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The on-screen pad controls. PadEditorView colours labels by ordinal, so 3..6 must stay CROSS,
 * CIRCLE, SQUARE, TRIANGLE. sizeFactor is the diameter in dp at scale 1.
 */
public enum ButtonId {
    DPAD(ButtonKind.DPAD, null, 120f),
    STICK_L(ButtonKind.LEFT_STICK, null, 110f),
    STICK_R(ButtonKind.RIGHT_STICK, null, 110f),
    CROSS(ButtonKind.BUTTON, GamepadButton.CROSS, 60f),
    CIRCLE(ButtonKind.BUTTON, GamepadButton.CIRCLE, 60f),
    SQUARE(ButtonKind.BUTTON, GamepadButton.SQUARE, 60f),
    TRIANGLE(ButtonKind.BUTTON, GamepadButton.TRIANGLE, 60f),
    L1(ButtonKind.BUTTON, GamepadButton.L1, 56f),
    L2(ButtonKind.BUTTON, GamepadButton.L2, 56f),
    R1(ButtonKind.BUTTON, GamepadButton.R1, 56f),
    R2(ButtonKind.BUTTON, GamepadButton.R2, 56f),
    SELECT(ButtonKind.BUTTON, GamepadButton.SELECT, 50f),
    R3(ButtonKind.BUTTON, GamepadButton.R3, 50f),
    HOME(ButtonKind.BUTTON, GamepadButton.HOME, 50f),
    START(ButtonKind.BUTTON, GamepadButton.START, 50f);

    public static final List<ButtonId> ALL = Arrays.asList(values());

    public final ButtonKind kind;
    /** The key a BUTTON control presses; null for the d-pad and the sticks. */
    public final GamepadButton gamepadButton;
    public final float sizeFactor;

    ButtonId(ButtonKind kind, GamepadButton gamepadButton, float sizeFactor) {
        this.kind = kind;
        this.gamepadButton = gamepadButton;
        this.sizeFactor = sizeFactor;
    }
}
