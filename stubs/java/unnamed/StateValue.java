// Compile-only stand-in for the Compose UI value StateUpdateLambda kind 0 stores.
package unnamed;

public class StateValue {
}
