package unnamed;

import kotlin.jvm.internal.Lambda;

public final class StateUpdateLambda extends Lambda<Object> implements ValueAction {
    public final int kindIndex;
    public final StateHolder holder;

    public StateUpdateLambda(int i, StateHolder stateHolder) {
        super(1);
        this.kindIndex = i;
        this.holder = stateHolder;
    }

    @Override
    public final Object invoke(Object value) {
        // Case 0 stores the value and always returns TRUE. Any other kind returns false only after
        // storing a lookahead node in holder, and non-lookahead nodes leave holder unchanged.
        switch (this.kindIndex) {
            case 0:
                StateHolder stateHolder = this.holder;
                stateHolder.value = (StateValue) value;
                return Boolean.TRUE;
            default:
                StateHolder stateHolder2 = this.holder;
                PlaceableNode node = (PlaceableNode) value;
                // stop at the first lookahead node, keep going otherwise
                boolean keepGoing;
                if (((Node) node).state.lookahead) {
                    stateHolder2.value = node;
                    keepGoing = false;
                } else {
                    keepGoing = true;
                }
                return keepGoing;
        }
    }
}
