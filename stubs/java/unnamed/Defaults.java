// Compile-only stand-in for Compose text's TextForegroundStyle.Unspecified under TextStyleUtil's name:
// CoreSupport's ForegroundStyle role (no colour, no brush, NaN alpha; those methods ignore the kind).
package unnamed;

public final class Defaults {
    public static final BrushValue EmptyBrush = CoreSupport.KIND_5;

    private Defaults() {
    }
}
