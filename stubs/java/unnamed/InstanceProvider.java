// Compile-only stand-in for an unidentified library interface CoreSupport implements (marker).
package unnamed;

public interface InstanceProvider {
}
