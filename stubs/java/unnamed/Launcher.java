// Stand-in for kotlinx-coroutines' launch() (and the owner class of the launcher's function
// references): runs a suspend block on the IO dispatcher in scope.
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class Launcher {
    private Launcher() {
    }

    public static Job launch(kotlinx.coroutines.CoroutineScope scope, Object context, SuspendBlock block, int mask) {
        return BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, cont) -> block.run(s));
    }
}
