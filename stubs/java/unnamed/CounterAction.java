// Compile-only stand-in for an obfuscated library type RunnableTask kind 0 calls.
package unnamed;

public class CounterAction {
    public void run() {
    }
}
