// Compile-only stand-in for the state of a Compose UI node (its lookahead flag).
package unnamed;

public class NodeState {
    public boolean lookahead;
}
