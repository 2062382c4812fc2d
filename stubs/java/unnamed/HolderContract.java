// Compile-only stand-in for a library marker interface MultiRoleHolder.kt implements (role
// unidentified).
package unnamed;

public interface HolderContract {
}
