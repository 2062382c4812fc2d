// Compile-only stand-in for Compose UI's PointerInputEventData (one raw pointer of a batch).
package unnamed;

import java.util.List;

public final class RawPointer {
    public long id;
    public long uptime;
    public long position;
    public long positionOnScreen;
    public boolean down;
    public float pressure;
    public int type;
    public List<Object> historical;
    public long scrollDelta;
    public long originalPosition;
    public int buttons;
    public int metaState;
}
