// Stand-in for kotlin-stdlib's MutableMap.putAll(pairs).
package unnamed;

import java.util.Map;

public final class MapHelpers {
    private MapHelpers() {}

    public static void putAll(Map map, Coordinates[] pairs) {
        for (Coordinates pair : pairs) map.put(pair.x, pair.y);
    }
}
