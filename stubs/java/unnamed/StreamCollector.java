// Compile-only stand-in for kotlinx.coroutines' FlowCollector (the served interface, own name).
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface StreamCollector extends FlowCollector<Object> {
}
