// Compile-only stand-in for the Compose runtime's MutableObjectList (MapBuilder).
package unnamed;

import java.util.ArrayList;

public class ValueList extends ArrayList {
    public ValueList(int capacity) {
        super(capacity);
    }
}
