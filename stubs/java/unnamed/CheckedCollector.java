// Compile-only stand-in for kotlinx.coroutines' SafeCollector (Kotlin-internal there).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

public final class CheckedCollector {
    public CheckedCollector(FlowCollector collector, CoroutineContext context) {
    }

    public void releaseIntercepted() {
    }
}
