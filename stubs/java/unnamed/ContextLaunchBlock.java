// Compile-only stand-in for a library suspend block RunnableTask kind 3 launches.
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ContextLaunchBlock implements Function2<Object, Object, Object> {
    public ContextLaunchBlock(Function1 block, Context context, Object completion, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return null;
    }
}
