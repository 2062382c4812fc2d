// Compile-only stand-in for kotlin's UNINITIALIZED_VALUE marker (the served value).
package unnamed;

public final class Markers {
    private Markers() {}

    public static final Object UNINITIALIZED = kotlin.UNINITIALIZED_VALUE.INSTANCE;
}
