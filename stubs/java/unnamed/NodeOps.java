// Stand-in for Compose UI's ComposeUiNode companion: the node factory and setters.
package unnamed;

public final class NodeOps {
    public static final NodeFactory nodeFactory = new NodeFactory();
    public static final NodeUpdate measurePolicyUpdate = new NodeUpdate(0);
    public static final NodeUpdate localsUpdate = new NodeUpdate(1);
    public static final NodeUpdate keyHashUpdate = new NodeUpdate(2);
    public static final NodeUpdate modifierUpdate = new NodeUpdate(3);
    public static final NodeInit nodeInit = new NodeInit();

    private NodeOps() {
    }
}
