package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The app's one event log (also named AppLogger and, for its log role, SaveStorage): each line is
 * time-stamped with the recorded process id, appended to logFile (events.log, set by NarutoApp),
 * kept in memory for recentLines and mirrored to android.util.Log. Both processes append to the
 * same file.
 */
public class AppLog {
    public static final AppLog INSTANCE = new AppLog();
    /** INSTANCE under the name DriverHelpers uses. */
    public static final AppLog shared = INSTANCE;

    /** Recorded by NarutoApp in the main process; the emulator process keeps its own pid. */
    public static volatile int processId = android.os.Process.myPid();
    /** Null until NarutoApp sets it; lines are then only kept in memory. */
    public static volatile File logFile;

    private static final int KEEP = 1500;
    private static final ArrayDeque<String> recent = new ArrayDeque<>();

    protected AppLog() {}

    public static List<String> recentLines(int n) {
        synchronized (recent) {
            ArrayList<String> all = new ArrayList<>(recent);
            return new ArrayList<>(all.subList(Math.max(0, all.size() - n), all.size()));
        }
    }

    /** Empties the in-memory lines (the log page's "Bersihkan"). */
    public static void clearRecent() {
        synchronized (recent) {
            recent.clear();
        }
    }

    public void info(String msg) {
        log("I", msg);
    }

    public void error(String msg, Throwable t) {
        log("E", t == null ? msg : msg + ": " + t);
    }

    /** Level "I", "W" or "E". */
    public void log(String level, String msg) {
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT).format(new Date())
                + " [" + processId + "] " + level + " " + msg;
        if ("E".equals(level)) Log.e("Naruto5", msg); else if ("W".equals(level)) Log.w("Naruto5", msg); else Log.i("Naruto5", msg);
        synchronized (recent) {
            recent.addLast(line);
            if (recent.size() > KEEP) recent.removeFirst();
            File file = logFile;
            if (file != null) {
                try (FileWriter out = new FileWriter(file, true)) {
                    out.write(line + "\n");
                } catch (IOException ignored) {
                    // The log must never break its caller.
                }
            }
        }
    }

    public void write(String level, String msg) {
        log(level, msg);
    }
}
