// Compile-only stand-in for an obfuscated library owner of the fields RunnableTask kind 4 swaps.
package unnamed;

public class wx {
    public ii M;
    public vx0 G;
    public int[] o;
    public cd0 v;
}
