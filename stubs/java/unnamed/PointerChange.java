// Compile-only stand-in for Compose UI's PointerInputChange (its pressed flag and full constructor).
package unnamed;

import java.util.List;

public final class PointerChange {
    public boolean pressed;

    public PointerChange(long id, long uptime, long position, boolean pressed, float pressure,
            long previousUptime, long previousPosition, boolean previousPressed, int type,
            List<Object> historical, long scrollDelta, long originalPosition, int buttons, int metaState) {
        this.pressed = pressed;
    }
}
