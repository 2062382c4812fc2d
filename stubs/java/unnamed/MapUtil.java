// Compile-only stand-in for kotlin's MapsKt.getValue (served; key first here).
package unnamed;

import java.util.Map;

public final class MapUtil {
    private MapUtil() {}

    public static Object getValue(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
