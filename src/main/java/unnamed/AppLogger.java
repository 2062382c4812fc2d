package unnamed;

/** AppLog under the name NarutoApp uses; it shares AppLog's file and lines. */
public final class AppLogger extends AppLog {
    public static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {}
}
