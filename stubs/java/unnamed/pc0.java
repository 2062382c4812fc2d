// Compile-only stand-in for the unidentified owner of the suspend function ContinuationImpl resumes.
package unnamed;

public final class pc0 {
    private pc0() {}

    public static Object d(Object a, Object b, Object c, Object d, Object e, long f, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        throw new UnsupportedOperationException();
    }
}
