// Compile-only stand-in for an obfuscated library launcher (kotlinx launch$default role; RunnableTask kind 3).
package unnamed;

public final class l30 {
    private l30() {}

    public static Object v(al scope, Object context, f block, int mask) {
        return null;
    }
}
