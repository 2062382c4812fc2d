// Compile-only stand-in for the unidentified type RefWrapper holds.
package unnamed;

public interface ReferenceTarget {
}
