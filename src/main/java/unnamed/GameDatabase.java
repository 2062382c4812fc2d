package unnamed;

import java.util.Collections;
import java.util.List;

/** The games the app knows. The first entry is the target game. */
public final class GameDatabase {
    public static final List ENTRIES = Collections.singletonList(new GameDbEntry("SLES-55605", "Naruto5"));

    private GameDatabase() {
    }

    public static GameDbEntry find(String serial) {
        for (Object entry : ENTRIES) {
            if (((GameDbEntry) entry).serial.equalsIgnoreCase(serial)) {
                return (GameDbEntry) entry;
            }
        }
        return null;
    }
}
