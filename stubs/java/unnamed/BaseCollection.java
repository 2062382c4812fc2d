// Compile-only stand-in for kotlin's AbstractCollection (only a parameter type here).
package unnamed;

public abstract class BaseCollection {
}
