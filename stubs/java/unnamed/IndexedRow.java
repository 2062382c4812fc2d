// Compile-only stand-in for a library row (RunnableTask kind 5).
package unnamed;

public class IndexedRow {
    public final Object content;
    public final Integer index;

    public IndexedRow(Object content, Object unused, Integer index) {
        this.content = content;
        this.index = index;
    }
}
