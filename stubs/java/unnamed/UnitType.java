// Compile-only stand-in for Compose UI unit's TextUnitType.
package unnamed;

public final class UnitType {
}
