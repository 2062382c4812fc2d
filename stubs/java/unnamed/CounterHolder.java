// Compile-only stand-in for a library holder of the counter RunnableTask kind 0 decrements.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class CounterHolder {
    public AtomicInteger counter;
}
