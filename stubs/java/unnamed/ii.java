// Compile-only stand-in for an obfuscated library composer state RunnableTask kind 4 swaps (b = host, e = flag).
package unnamed;

public class ii {
    public ComposeHost b;
    public boolean e;
}
