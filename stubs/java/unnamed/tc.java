// Compile-only stand-in for kotlin's CallableReference.NO_RECEIVER (the served value).
package unnamed;

public final class tc {
    private tc() {}

    public static final Object e = kotlin.jvm.internal.CallableReference.NO_RECEIVER;
}
