// Compile-only stand-in for the flow MultiRoleHolder.kt's kind 26 wraps (kotlinx Flow).
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface FlowSource extends Flow<Object> {
}
