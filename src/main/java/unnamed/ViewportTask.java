/*
 * One suspendable block class serves three jobs chosen by variant: 0 returns the Choreographer
 * instance, 1 returns AppLog.recentLines(1500), and any other value returns the last 300 lines of
 * the log file. invoke builds a fresh copy through create and runs it at once with the unit value.
 * create keeps the variant and fixes the arity at 2, and it does not store the scope argument.
 */
package unnamed;

import android.view.Choreographer;

import java.io.File;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class ViewportTask extends SuspendBlock implements Function2 {
    public final int variant;

    public ViewportTask(int arity, Resumable completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        TaskScope scope = (TaskScope) o;
        Resumable completion = (Resumable) o1;
        switch (variant) {
            case 0:
                return ((ViewportTask) create(completion, scope)).invokeSuspend(unit);
            case 1:
                return ((ViewportTask) create(completion, scope)).invokeSuspend(unit);
            default:
                return ((ViewportTask) create(completion, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Resumable create(Resumable completion, Object value) {
        switch (variant) {
            case 0:
                return new ViewportTask(2, completion, 0);
            case 1:
                return new ViewportTask(2, completion, 1);
            default:
                return new ViewportTask(2, completion, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0:
                // Each branch first passes the incoming result to throwIfFailed before doing its
                // own work.
                DriverHelpers.throwIfFailed(result);
                // Choreographer.getInstance is per thread and needs a Looper on the thread this
                // block resumes on.
                return Choreographer.getInstance();
            case 1:
                {
                    DriverHelpers.throwIfFailed(result);
                    AppLog log = AppLog.INSTANCE;
                    return AppLog.recentLines(1500);
                }
            default:
                {
                    DriverHelpers.throwIfFailed(result);
                    AppLog log = AppLog.INSTANCE;
                    File logFile = AppLog.logFile;
                    // A missing log path, or one that is not a regular file, gives an empty list
                    // without any read.
                    if (logFile != null) {
                        if (!logFile.isFile()) {
                            logFile = null;
                        }
                        if (logFile != null) {
                            // Last 300 lines of the log file.
                            return CollectionUtils.takeLast(300, FileUtils.readLines(logFile));
                        }
                    }
                    return EmptyList.INSTANCE;
                }
        }
    }
}
