// Compile-only stand-in for Compose UI's PointerEvent (its changes).
package unnamed;

import java.util.List;

public class PointerEventData {
    public List<Object> changes;
}
