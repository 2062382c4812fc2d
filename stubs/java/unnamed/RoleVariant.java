// Compile-only stand-in for an unidentified library singleton CoreSupport builds (kinds 1 and 2).
package unnamed;

public final class RoleVariant {
    public RoleVariant(int kind) {
    }
}
