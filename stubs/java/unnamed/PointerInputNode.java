// Compile-only stand-in for Compose UI's SuspendingPointerInputModifierNodeImpl (handler list, its
// lock, current event).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PointerInputNode implements PointerInputHost {
    public final Object handlersLock = new Object();
    public final List<Object> handlers = new ArrayList<>();
    public PointerEventData currentEvent;
}
