// Stand-in for kotlin's EmptyMap (Kotlin-internal there): the JDK's empty map.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapping {
    public static final Map<Object, Object> instance = Collections.emptyMap();

    private EmptyMapping() {}
}
