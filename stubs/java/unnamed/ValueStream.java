// Compile-only stand-in for kotlinx.coroutines' Flow under its own collector type (interface
// MultiRoleHolder.kt implements with a suspend collect).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface ValueStream {
    Object collect(FlowCollector collector, Continuation<? super Unit> completion);
}
