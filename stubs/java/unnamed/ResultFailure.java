// Stand-in for kotlin.Result.Failure: the boxed failure of a runCatching block.
package unnamed;

public class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
