package unnamed;

/**
 * The info page: one row per emulator part (DiffEntry), emulation + JIT against static
 * recompilation, then the note.
 */
public final class InfoPage {
    private InfoPage() {
    }

    public static void render(Composer c) {
        LazyListViews.lazyColumn(null, 12f, c);
        LazyListViews.item(new ButtonRenderLambda(8), c);
        c.end(true);
    }
}
