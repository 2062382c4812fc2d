// Compile-only stand-in for a Compose holder of a context and a flow (MultiRoleHolder.kt kind 26;
// SourceBinding's interaction-source type).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class SourceHolder {
    public SourceHolder(CoroutineContext context, FlowSource source) {
    }
}
