// Stand-in for the Compose runtime's MutableState. A write of a different value (from any thread)
// posts one recomposition of every live host.
package unnamed;

import java.util.Objects;

public class StateCell {
    private volatile Object value;

    public StateCell(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) return;
        this.value = value;
        ComposeHostView.invalidateAll();
    }
}
