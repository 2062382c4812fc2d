// Compile-only stand-in for the Compose runtime's Pending (its keyInfos list; MapBuilder).
package unnamed;

import java.util.ArrayList;

public class EntryHolder {
    public final ArrayList entries = new ArrayList();
}
