// Compile-only stand-in for an obfuscated library holder of the counter RunnableTask kind 0 decrements.
package unnamed;

public class q9 {
    public i9 c;
}
