// Compile-only stand-in for the Compose runtime's scatter map (MapBuilder): indexOf returns the slot
// of a key, or ~slot of a slot it reserves for a missing key.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ArrayMap {
    public Object[] keys;
    public Object[] values;
    private int size;

    public ArrayMap(int capacity) {
        keys = new Object[Math.max(capacity, 1)];
        values = new Object[keys.length];
    }

    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) return i;
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        return ~size++;
    }
}
