// Stand-in for the Compose runtime's rememberCoroutineScope() scope: a supervisor job that is
// cancelled when the scope leaves the composition.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class ComposeScope implements CoroutineScope, Forgettable {
    private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO());

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onForgotten() {
        JobKt.cancel(context, null);
    }
}
