package unnamed;

import java.io.File;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;

/**
 * Small one-argument functions of the library scan, picked by kind: 11 accepts a file with a game
 * image extension, 12 renders a disc note for the scan log.
 */
public final class SmallFunctions implements Function1 {
    public final int kind;

    public SmallFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 11) {
            File file = (File) value;
            return file.isFile() && CollectionsKt.contains((Iterable) AppPaths.GAME_EXTENSIONS, FilesKt.getExtension(file).toLowerCase(Locale.ROOT));
        }
        DiscNote note = (DiscNote) value;
        return " [" + note.severity + "] " + note.message;
    }
}
