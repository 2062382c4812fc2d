// Compile-only stand-in for a library owner of the tag RunnableTask kind 0 compares.
package unnamed;

public class CounterTagOwner {
    public int tag;
}
