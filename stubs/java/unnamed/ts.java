// Compile-only stand-in for kotlinx.coroutines' EventLoopImplPlatform (served base; D() = getThread()).
package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

public abstract class ts extends EventLoopImplBase {
    public abstract Thread D();

    @Override
    protected Thread getThread() {
        return D();
    }
}
