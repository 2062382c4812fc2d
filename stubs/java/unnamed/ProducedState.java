// Stand-in for the Compose runtime's produceState result (ProduceStateScope + State).
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class ProducedState extends StateCell implements Forgettable {
    private final ValueAction producer;
    private final kotlinx.coroutines.CoroutineScope scope;
    private Job job;

    ProducedState(Object initial, ValueAction producer, kotlinx.coroutines.CoroutineScope scope) {
        super(initial);
        this.producer = producer;
        this.scope = scope;
    }

    /** Runs the producer again (cancelling a run still going). */
    public void refresh() {
        if (job != null) job.cancel(null);
        // Runs the producer on Dispatchers.IO, where Compose's produceState runs it in the
        // composition's coroutine context.
        job = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, cont) -> producer.invoke(this));
    }

    @Override
    public void onForgotten() {
        if (job != null) job.cancel(null);
    }
}
