/*
 * Filters the last scan's games by the search text into vm.games. invokeSuspend runs it as a
 * coroutine block, and the static filter can also be called directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Runs when the search text changes: the scanned games whose title, serial or file name contain
 * it (ignoring case) go into games. ScanBlock and ViewModelTask filter again after each scan.
 */
public final class SearchBlock extends SuspendBlock {
    public final GameLibraryViewModel vm;
    public final PresentationState presentation;

    public SearchBlock(GameLibraryViewModel vm, PresentationState presentation, Resumable completion, int arity) {
        super(arity, completion);
        this.vm = vm;
        this.presentation = presentation;
    }

    @Override
    public Resumable create(Resumable completion, Object value) {
        return new SearchBlock(vm, presentation, completion, arity);
    }

    @Override
    public Object invokeSuspend(Object result) {
        filter(vm);
        return UnitValue.INSTANCE;
    }

    /**
     * static synchronized locks on the class, so filter calls from this block and from scans run
     * one at a time.
     */
    public static synchronized void filter(GameLibraryViewModel vm) {
        ScanResult scan = (ScanResult) vm.scanResult.getValue();
        String query = (String) vm.searchQuery.getValue();
        List found = new ArrayList();
        if (scan != null) {
            // A null query becomes an empty needle, which every text contains, so all games pass;
            // " Naruto " matches like "naruto".
            String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
            for (Object item : scan.games) {
                GameEntry game = (GameEntry) item;
                // Joining the fields with newlines stops a query without a newline from matching
                // across two fields.
                String text = (game.title + "\n" + game.serial + "\n" + game.displayName).toLowerCase(Locale.ROOT);
                if (text.contains(needle)) {
                    found.add(game);
                }
            }
        }
        // With no scan yet, games is set to an empty list.
        vm.games.setValue(found);
    }
}
