// Stand-in for the Compose runtime's PersistentCompositionLocalMap: the locals in effect at a
// point of the composition.
package unnamed;

import java.util.HashMap;

public final class LocalValues {
    static final LocalValues EMPTY = new LocalValues(new HashMap<>());
    private final HashMap<LocalKey, Object> values;

    private LocalValues(HashMap<LocalKey, Object> values) {
        this.values = values;
    }

    LocalValues with(LocalKey key, Object value) {
        HashMap<LocalKey, Object> copy = new HashMap<>(values);
        copy.put(key, value);
        return new LocalValues(copy);
    }

    Object get(LocalKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue;
    }
}
