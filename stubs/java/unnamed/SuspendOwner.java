// Compile-only stand-in for the unidentified owner of the suspend function SuspendContinuation resumes.
package unnamed;

public class SuspendOwner {
    public static Object runSuspended(SuspendOwner owner, SuspendContinuation continuation) {
        throw new UnsupportedOperationException();
    }
}
