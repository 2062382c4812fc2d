// Compile-only stand-in for Compose text's TextForegroundStyle under CoreSupport's name: the same
// type as TextStyleUtil's BrushValue.
package unnamed;

public interface ForegroundStyle extends BrushValue {
}
