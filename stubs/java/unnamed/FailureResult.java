// Stand-in for kotlin.Result.Failure under a second name; it is a ResultFailure.
package unnamed;

public final class FailureResult extends ResultFailure {
    public FailureResult(Throwable exception) {
        super(exception);
    }
}
