// Stand-in for the Compose runtime's ComposableLambda: wraps a composable block, a (composer,
// changed) Function2 or a (scope, composer, changed) Function3, in its own group.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int key;
    public final Object block;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        if (block instanceof Function3) {
            ((Function3) block).invoke(scope, c, changed);
        } else {
            ((Function2) block).invoke(c, changed);
        }
        c.endRestartGroup();
        return UnitValue.INSTANCE;
    }
}
