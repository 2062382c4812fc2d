// Stand-in for kotlin-stdlib's FileTreeWalk (kotlin.io walk with maxDepth) under the name the code uses.
package unnamed;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.sequences.Sequence;

/** The files and folders under start, at most maxDepth levels down (kotlin.io's walk). */
public final class FileWalk implements Sequence<File> {
    public final File start;
    public final FileWalkDirection direction;
    public final int maxDepth;

    public FileWalk(File start, FileWalkDirection direction, int maxDepth) {
        this.start = start;
        this.direction = direction;
        this.maxDepth = maxDepth;
    }

    @Override
    public Iterator<File> iterator() {
        return FilesKt.walk(start, direction).maxDepth(maxDepth).iterator();
    }
}
