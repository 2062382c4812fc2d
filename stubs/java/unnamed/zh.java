// Compile-only stand-in for an obfuscated library row (RunnableTask kind 5: a = content, b = index).
package unnamed;

public class zh {
    public final Object a;
    public final Integer b;

    public zh(Object a, Object unused, Integer b) {
        this.a = a;
        this.b = b;
    }
}
