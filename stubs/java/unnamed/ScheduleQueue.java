// Stand-in for AndroidX activity's SystemBarStyle dark-mode detector lambda: dark when the
// configuration is in night mode.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class ScheduleQueue {
    public final int kind;

    public ScheduleQueue(int kind) {
        this.kind = kind;
    }

    boolean isDark(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
