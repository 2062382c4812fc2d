// Compile-only stand-in for the unidentified library callback interface ResultCallback extends.
package unnamed;

public interface BaseCallback {
}
