// Compile-only stand-in for Compose animation's spring Animations lookup (interface
// MultiRoleHolder.kt implements).
package unnamed;

public interface ShapeLookup {
    DefaultShape get(int index);
}
