// Stand-in for kotlin-stdlib's kotlin.io.FilesKt file extensions under the name the code uses.
package unnamed;

import java.io.File;
import java.util.List;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public class FileUtils {
    FileUtils() {}

    public static List readLines(File file) {
        return FilesKt.readLines(file, Charsets.UTF_8);
    }

    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    public static String extension(File file) {
        return FilesKt.getExtension(file);
    }

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static FileWalk walk(File file, kotlin.io.FileWalkDirection direction) {
        return new FileWalk(file, direction, Integer.MAX_VALUE);
    }

    /** Overwrites an existing target (BiosManager copies over a same-named file of another size). */
    public static File copyTo(File source, File target) {
        return FilesKt.copyTo(source, target, true, 8192);
    }
}
