/*
 * Computes a value lazily, once: the first getValue call runs initializer, stores its result in
 * value and drops the initializer, and later calls return the stored value.
 */
package unnamed;

import java.io.Serializable;
import kotlin.UNINITIALIZED_VALUE;

public final class InitOnceLazy implements LazyValue, Serializable {
    @Override
    public final Object getValue()
    {
        if(value == UNINITIALIZED_VALUE.INSTANCE)
        {
            EmptyTapListener init = initializer;
            value = init.invoke();
            initializer = null;
        }
        return value;
    }
    public EmptyTapListener initializer;
    public Object value;

    @Override
    public final String toString()
    {
        // Prints the value only after it has been computed, so toString never triggers
        // initialization.
        if(value != UNINITIALIZED_VALUE.INSTANCE)
            return String.valueOf(getValue());
        return "Lazy value not initialized yet.";
    }
}
