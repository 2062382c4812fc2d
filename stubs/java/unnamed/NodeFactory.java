// Stand-in for Compose UI's layout-node constructor reference (ComposeUiNode.Constructor).
package unnamed;

public final class NodeFactory {
}
