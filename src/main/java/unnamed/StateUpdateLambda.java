/*
 * One-argument callback chosen by kindIndex: 0 stores the value in the shared reference and
 * returns true, and any other index scans nodes for one whose state is lookahead.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class StateUpdateLambda extends Lambda<Object> implements ValueAction {
    public final int kindIndex;
    public final Ref.ObjectRef holder;

    public StateUpdateLambda(int i, Ref.ObjectRef stateHolder) {
        super(1);
        this.kindIndex = i;
        this.holder = stateHolder;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kindIndex) {
            case 0:
                this.holder.element = (StateValue) value;
                return Boolean.TRUE;
            default:
                PlaceableNode node = (PlaceableNode) value;
                // stop at the first lookahead node, keep going otherwise
                boolean keepGoing;
                // The holder is written only on a match, so it keeps its previous value when no
                // node is lookahead.
                if (((Node) node).state.lookahead) {
                    this.holder.element = node;
                    keepGoing = false;
                } else {
                    keepGoing = true;
                }
                return keepGoing;
        }
    }
}
