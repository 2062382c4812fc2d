// Compile-only stand-in for kotlinx.coroutines' Flow under its own collector type (interface
// MultiRoleHolder.kt implements with a suspend collect).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ValueStream {
    Object collect(StreamCollector collector, Continuation<? super Unit> completion);
}
