// Stand-in for kotlin-stdlib's emptySet() under the name the code uses.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class EmptySets {
    public static final Set INSTANCE = SetsKt.emptySet();
}
