// Compile-only stand-in for an obfuscated library suspend block RunnableTask kind 3 launches.
package unnamed;

import android.content.Context;

public class f {
    public f(zw block, Context context, Object completion, int kind) {
    }
}
