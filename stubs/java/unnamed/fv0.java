// Compile-only stand-in for the unidentified owner class of SyntheticPropertyReference's property.
package unnamed;

public final class fv0 {
}
