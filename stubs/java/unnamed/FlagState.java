// Compile-only stand-in for Compose runtime's State<Boolean>.
package unnamed;

public interface FlagState {
}
