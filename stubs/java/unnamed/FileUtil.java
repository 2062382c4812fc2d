// Stand-in for kotlin-stdlib's kotlin.io.FilesKt file extensions under a third name the code uses.
package unnamed;

import java.io.File;
import java.util.List;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class FileUtil {
    private FileUtil() {}

    public static String extension(File file) {
        return FilesKt.getExtension(file);
    }

    public static List readLines(File file) {
        return FilesKt.readLines(file, Charsets.UTF_8);
    }
}
