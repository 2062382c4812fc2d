// Stand-in for kotlin-stdlib's error(), check/require failures and NoWhenBranchMatchedException
// throws, under the name the code calls them by. The instance form (kind) is a library lambda the
// fragments pass around.
package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

public class ErrorReporter {
    public final int kind;

    public ErrorReporter(int kind) {
        this.kind = kind;
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void failWithValue(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void reportEmpty() {
        throw new NoSuchElementException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
