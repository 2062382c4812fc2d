// Stand-in for the Compose runtime's Updater: sets a value on the current node (here: the measure
// policy and the modifier; locals and key hash have no view counterpart).
package unnamed;

import android.widget.LinearLayout;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void update(NodeUpdate update, Composer composer, Object value) {
        if (update == NodeOps.measurePolicyUpdate) {
            ((LayoutPolicy) value).applyTo((LinearLayout) composer.currentNode());
        } else if (update == NodeOps.modifierUpdate) {
            Modifiers.apply(composer.currentNode(), (UiModifier) value);
        }
    }

    public static void init(Composer composer, NodeInit init) {
    }
}
