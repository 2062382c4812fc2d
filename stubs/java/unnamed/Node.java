// Compile-only stand-in for Compose UI's Modifier.Node (with the node state's lookahead flag).
package unnamed;

public abstract class Node {
    public NodeState state;
}
