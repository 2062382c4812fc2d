// Stand-in for AndroidX activity's hidden view that carries the edge-to-edge setup on the decor
// view and runs it again when the configuration changes.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class HiddenContentView extends View {
    private final ContentLaunchTask task;

    public HiddenContentView(ContentLaunchTask task, Context context) {
        super(context);
        this.task = task;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        task.run();
    }
}
