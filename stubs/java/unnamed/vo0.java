// Compile-only stand-in for an obfuscated library geometry Rect (e = translate by a packed offset).
package unnamed;

public class vo0 {
    public Object e(long offset) {
        return this;
    }
}
