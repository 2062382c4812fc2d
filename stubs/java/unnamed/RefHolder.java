// Compile-only stand-in for the unidentified library base class that RefWrapper extends.
package unnamed;

public abstract class RefHolder {
}
