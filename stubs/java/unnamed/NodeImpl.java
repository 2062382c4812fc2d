// Compile-only stand-in for Compose foundation's HoverableNode (SourceBinding creates it).
package unnamed;

public class NodeImpl extends Node {
    public SourceHolder source;
}
