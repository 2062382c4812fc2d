package unnamed;

import java.io.Serializable;

public final class InitOnceLazy implements LazyValue, Serializable {
    @Override
    public final Object getValue()
    {
        // If init.invoke() throws, value stays UNINITIALIZED and the initializer is kept, so the
        // next call retries.
        if(value == Markers.UNINITIALIZED)
        {
            EmptyTapListener init = initializer;
            value = init.invoke();
            // The initializer is released after success and is never called again.
            initializer = null;
        }
        return value;
    }
    public EmptyTapListener initializer;
    public Object value;

    @Override
    public final String toString()
    {
        // toString never triggers initialization.
        if(value != Markers.UNINITIALIZED)
            return String.valueOf(getValue());
        return "Lazy value not initialized yet.";
    }
}
