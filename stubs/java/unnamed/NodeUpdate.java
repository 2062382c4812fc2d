// Stand-in for Compose UI's node setters (ComposeUiNode.SetMeasurePolicy, SetModifier...).
package unnamed;

public final class NodeUpdate {
    final int kind;

    NodeUpdate(int kind) {
        this.kind = kind;
    }
}
