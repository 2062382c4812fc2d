// Compile-only stand-in for a library type MultiRoleHolder.kt checks its value against (role
// unidentified).
package unnamed;

public interface ValueHandle {
}
