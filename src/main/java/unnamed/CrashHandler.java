package unnamed;

import android.content.Context;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Default uncaught-exception handler: logs the throwable, leaves the crash note the launcher shows
 * (SaveStorage.crashNoteFile), then hands the throwable to the handler that was there before.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Context context;
    public final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Context context, Thread.UncaughtExceptionHandler previous) {
        this.context = context;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        try {
            AppLog.INSTANCE.error("Crash di thread " + thread.getName(), e);
            String when = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
            FileUtils.writeText(SaveStorage.crashNoteFile(context),
                    when + " thread " + thread.getName() + "\n" + Log.getStackTraceString(e));
        } catch (Throwable ignored) {
            // Writing the note must not hide the crash from the previous handler.
        }
        if (previous != null) previous.uncaughtException(thread, e);
    }
}
