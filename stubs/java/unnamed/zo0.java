// Compile-only stand-in for an unidentified state field type of ContinuationImpl.
package unnamed;

public final class zo0 {
}
