// Stand-in for kotlin's Function2 under its own name (the served interface as is).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
