// Compile-only stand-in for kotlinx.coroutines' SafeCollector (Kotlin-internal there).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CheckedCollector {
    public CheckedCollector(StreamCollector collector, CoroutineContext context) {
    }

    public void releaseIntercepted() {
    }
}
