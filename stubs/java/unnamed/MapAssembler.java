// Compile-only stand-in for kotlin's MapBuilder (Kotlin-internal there): a map that can be frozen.
package unnamed;

import java.util.LinkedHashMap;

public final class MapAssembler extends LinkedHashMap<Object, Object> {
    public static MapAssembler empty;

    public boolean readOnly;
    public int length;

    public MapAssembler(int capacity) {
        super(capacity);
    }

    public void checkMutable() {
    }
}
