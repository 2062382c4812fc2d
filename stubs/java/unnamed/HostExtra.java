// Compile-only stand-in for a library type RunnableTask passes along.
package unnamed;

public class HostExtra {
}
