// Compile-only stand-in for an obfuscated library composer state RunnableTask kind 4 swaps (host, e = flag).
package unnamed;

public class HostState {
    public ComposeHost host;
    public boolean e;
}
