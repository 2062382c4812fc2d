package unnamed;

import java.util.List;

/** What one library scan found: the games, the skipped files with their reason, or an error. */
public final class ScanResult {
    public final String source;
    public final List games;
    public final List skipped;
    public final String error;

    public ScanResult(String source, List games, List skipped, String error) {
        this.source = source;
        this.games = games;
        this.skipped = skipped;
        this.error = error;
    }
}
