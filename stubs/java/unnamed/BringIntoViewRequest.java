// Compile-only stand-in for a library bring-into-view request (its current bounds and continuation).
package unnamed;

import kotlin.jvm.functions.Function0;

public class BringIntoViewRequest {
    public Function0<GeometryRect> currentBounds;
    public Resume continuation;

    public interface Resume {
        void resume(Object value);
    }
}
