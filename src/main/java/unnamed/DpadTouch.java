package unnamed;

import java.util.Set;

public final class DpadTouch extends TouchPointer {
    /** The d-pad keys this finger holds now. */
    public Set pressed;
}
