// Compile-only stand-in for a library type RunnableTask kind 0 calls.
package unnamed;

public class CounterAction {
    public void run() {
    }
}
