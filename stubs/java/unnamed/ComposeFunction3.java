// Stand-in for kotlin's Function3 (composable content with a scope: scope, composer, changed).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposeFunction3 extends Function3<Object, Object, Object, Object> {
}
