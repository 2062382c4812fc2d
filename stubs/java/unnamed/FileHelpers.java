// Stand-in for kotlin-stdlib's kotlin.io.FilesKt file extensions under a second name the code uses.
package unnamed;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class FileHelpers {
    private FileHelpers() {}

    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static String extension(File file) {
        return FilesKt.getExtension(file);
    }

    public static FileWalk walk(File file, kotlin.io.FileWalkDirection direction) {
        return new FileWalk(file, direction, Integer.MAX_VALUE);
    }
}
