// Compile-only stand-in for a library result of rows and a tail (RunnableTask kind 5).
package unnamed;

import java.util.List;

public class RowsWithTail {
    public RowsWithTail(List list, Object tail) {
    }
}
