// Compile-only stand-in for kotlinx.coroutines' SafeCollector (Kotlin-internal there).
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.CoroutineContext;

public final class CheckedCollector {
    public CheckedCollector(FlowCollector collector, CoroutineContext context) {
    }

    public void releaseIntercepted() {
    }
}
