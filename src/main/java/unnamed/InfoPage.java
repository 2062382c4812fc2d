package unnamed;

import com.milalia.naruto5.ui.MainActivity;

/**
 * The info page: one row per emulator part (DiffEntry), emulation + JIT against static
 * recompilation, then the note.
 */
public final class InfoPage {
    private InfoPage() {
    }

    public static void render(GameLibraryViewModel vm, MainActivity activity, Composer c) {
        LazyListViews.lazyColumn(null, 12f, c);
        LazyListViews.item(new ButtonRenderLambda(8), c);
        c.end(true);
    }
}
