// Compile-only stand-in for SavedStateHandle's value map.
package unnamed;

import java.util.Map;

public final class StateMap {
    public StateMap(Map<?, ?> map) {
    }
}
