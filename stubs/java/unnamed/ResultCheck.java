// Stand-in for kotlin.Result.throwOnFailure() on a boxed result.
package unnamed;

import kotlin.ResultKt;

public final class ResultCheck {
    private ResultCheck() {}

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
        if (result instanceof ResultFailure) sneakyThrow(((ResultFailure) result).exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
