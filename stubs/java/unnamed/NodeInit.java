// Stand-in for Compose UI's node init callback (ComposeUiNode.SetResolvedCompositionLocals init).
package unnamed;

public final class NodeInit {
}
