package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Pad inputs of the emulated controller. code is the pad index NativeApp.setPadButton takes; the
 * stick directions are axes and carry an analog value.
 */
public enum GamepadButton {
    SELECT(0, "SELECT", false),
    L3(1, "L3", false),
    R3(2, "R3", false),
    START(3, "START", false),
    UP(4, "↑", false),
    RIGHT(5, "→", false),
    DOWN(6, "↓", false),
    LEFT(7, "←", false),
    L2(8, "L2", false),
    R2(9, "R2", false),
    L1(10, "L1", false),
    R1(11, "R1", false),
    TRIANGLE(12, "△", false),
    CIRCLE(13, "○", false),
    CROSS(14, "✕", false),
    SQUARE(15, "□", false),
    LS_UP(16, "L ↑", true),
    LS_RIGHT(17, "L →", true),
    LS_DOWN(18, "L ↓", true),
    LS_LEFT(19, "L ←", true),
    RS_UP(20, "R ↑", true),
    RS_RIGHT(21, "R →", true),
    RS_DOWN(22, "R ↓", true),
    RS_LEFT(23, "R ←", true),
    HOME(24, "HOME", false);

    public static final List<GamepadButton> ALL = Arrays.asList(values());

    public final int code;
    public final String label;
    public final boolean isAxis;

    GamepadButton(int code, String label, boolean isAxis) {
        this.code = code;
        this.label = label;
        this.isAxis = isAxis;
    }
}
