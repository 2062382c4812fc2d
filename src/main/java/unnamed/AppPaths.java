package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/** StoragePaths under the names the core setup and the game scan use. */
public final class AppPaths extends StoragePaths {
    /** Lower-case extensions of the disc images the library lists. */
    public static final List<String> GAME_EXTENSIONS = Arrays.asList("iso", "bin", "img", "chd", "cso", "zso", "gz");

    private AppPaths() {}

    public static File memoryCardsDir(Context context) {
        return memoryCardDir(context);
    }

    public static File savestatesDir(Context context) {
        return saveStateDir(context);
    }
}
