// Stand-in for kotlin-stdlib's kotlin.io.FilesKt file extensions under a second name the code uses (FileUtils' members).
package unnamed;

public final class FileUtil extends FileUtils {
    private FileUtil() {}
}
