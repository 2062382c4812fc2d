// Stand-in for the Compose runtime's ScopeUpdateScope: the restart block of a restart group. The
// whole host recomposes on every state write, so the block is kept but never called alone.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecomposeScope {
    public Function2 updateBlock;
}
