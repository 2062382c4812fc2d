// Compile-only stand-in for a library state RunnableTask kind 4 swaps (host, bounds-update flag).
package unnamed;

public class HostState {
    public ComposeHost host;
    public boolean shouldUpdateBoundsRect;
}
