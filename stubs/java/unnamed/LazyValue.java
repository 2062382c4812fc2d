// Compile-only stand-in for kotlin's Lazy (getValue only; InitOnceLazy).
package unnamed;

public interface LazyValue {
    Object getValue();
}
