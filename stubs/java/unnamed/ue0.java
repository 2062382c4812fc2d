// Compile-only stand-in for a Compose draw lambda ComposeLambda kind 2 remembers.
package unnamed;

public class ue0 {
    public ue0(e01 state, int kind) {
    }
}
