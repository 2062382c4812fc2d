// Compile-only stand-in for SavedStateHandle's value map.
package unnamed;

import java.util.Map;

public final class StateMap {
    public final Map<?, ?> map;

    public StateMap(Map<?, ?> map) {
        this.map = map;
    }
}
