// Compile-only stand-in for kotlin.Unit under a second name (SuspendCaseLambda types its locals).
package unnamed;

public final class UnitResult {
    private UnitResult() {}

    public static final UnitResult INSTANCE = new UnitResult();
}
