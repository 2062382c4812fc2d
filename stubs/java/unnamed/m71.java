// Compile-only stand-in for an obfuscated library one-field holder RunnableTask kind 2 writes.
package unnamed;

public class m71 {
    public Object e;
}
