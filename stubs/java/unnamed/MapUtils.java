// Stand-in for kotlin-stdlib's mapOf(vararg pairs) and Map.getValue(key).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {}

    public static Map mapOf(ValuePair[] pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (ValuePair pair : pairs) map.put(pair.first, pair.second);
        return map;
    }

    /** Throws NoSuchElementException when the key is absent. */
    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
