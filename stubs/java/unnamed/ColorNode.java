// Compile-only stand-in for material3's ripple node; its colour source is the ColorProducer role
// MultiRoleHolder plays (currentColor()).
package unnamed;

public class ColorNode {
    public MultiRoleHolder colorSource;
}
