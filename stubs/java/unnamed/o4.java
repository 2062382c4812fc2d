// Compile-only stand-in for an obfuscated library request queue holder (RunnableTask kind 2; f holds a zd0).
package unnamed;

public class o4 {
    public Object f;
}
