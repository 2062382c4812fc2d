// Compile-only stand-in for a Compose chain (ComposeHost, RunnableTask kind 5).
package unnamed;

import java.util.List;

public class qi0 {
    public List c(Integer index) {
        return java.util.Collections.emptyList();
    }

    public Object d() {
        return null;
    }
}
