// Stand-in for kotlin-stdlib's mapCapacity(n) and MutableMap.putAll(pairs).
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapHelpers {
    private MapHelpers() {}

    public static int capacityFor(int n) {
        return MapsKt.mapCapacity(n);
    }

    public static void putAll(Map map, Coordinates[] pairs) {
        for (Coordinates pair : pairs) map.put(pair.x, pair.y);
    }
}
