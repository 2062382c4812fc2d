// Compile-only stand-in for an obfuscated library packed-value equality helper (RunnableTask kind 1).
package unnamed;

public final class a30 {
    private a30() {}

    public static boolean a(long a, long b) {
        return a == b;
    }
}
