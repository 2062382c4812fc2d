// Compile-only stand-in for Compose UI's pointer input event batch (InternalPointerEvent role).
package unnamed;

import java.util.List;

public final class EventHolder {
    public List<Object> items;

    public EventHolder(int kind, LongSparseMap changes, EventHolder source) {
    }
}
