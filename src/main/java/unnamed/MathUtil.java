package unnamed;

import android.view.InputDevice;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.ranges.RangesKt;

/** Number clamps and thread start for the emulator (kotlin's coerceIn and thread()). */
public final class MathUtil {
    private MathUtil() {}

    /**
     * kotlin.concurrent.thread with a name; mask is the call's default-argument mask. Mask 7 passed
     * an explicit priority whose value was lost, so the emulation thread gets the highest.
     */
    public static Thread startThread(String name, EmptyTapListener body, int mask) {
        int priority = (mask & 16) == 0 ? Thread.MAX_PRIORITY : -1;
        return ThreadsKt.thread(true, false, null, name, priority, () -> {
            body.invoke();
            return Unit.INSTANCE;
        });
    }

    public static float clamp(float v, float lo, float hi) {
        return RangesKt.coerceIn(v, lo, hi);
    }

    public static int clamp(int v, int lo, int hi) {
        return RangesKt.coerceIn(v, lo, hi);
    }

    public static float clampFloat(float v, float lo, float hi) {
        return RangesKt.coerceIn(v, lo, hi);
    }

    public static int clampInt(int v, int lo, int hi) {
        return RangesKt.coerceIn(v, lo, hi);
    }

    /** Ids of the connected input devices that are gamepads or joysticks. */
    public static List<Integer> connectedGamepads() {
        List<Integer> ids = new ArrayList<>();
        for (int id : InputDevice.getDeviceIds()) {
            InputDevice device = InputDevice.getDevice(id);
            if (device != null && (device.supportsSource(InputDevice.SOURCE_GAMEPAD)
                    || device.supportsSource(InputDevice.SOURCE_JOYSTICK))) {
                ids.add(id);
            }
        }
        return ids;
    }

    /** The owner tag (R.id.view_tree_saved_state_registry_owner) on view or its nearest ancestor that has one, or null. */
    public static Object findSavedStateRegistryOwner(android.view.View view) {
        for (Object v = view; v instanceof android.view.View; v = ((android.view.View) v).getParent()) {
            Object owner = ((android.view.View) v).getTag(com.milalia.naruto5.R.id.view_tree_saved_state_registry_owner);
            if (owner != null) return owner;
        }
        return null;
    }
}
