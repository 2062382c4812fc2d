/*
 * Combines two ValueActions into one that passes the same value to first and then to second. It
 * ignores both results and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class PairedAction implements ValueAction {
    public final int mode;
    public final ValueAction first;
    public final ValueAction second;

    public PairedAction(ValueAction callback1, ValueAction callback2, int i) {
        this.mode = i;
        this.first = callback1;
        this.second = callback2;
    }

    @Override
    public final Object invoke(Object value) {
        UnitValue unit = UnitValue.INSTANCE;
        // Both branches make the same calls, so the value of mode does not change the outcome.
        switch (this.mode) {
            case 0:
                this.first.invoke(value);
                this.second.invoke(value);
                return unit;
            default:
                this.first.invoke(value);
                this.second.invoke(value);
                return unit;
        }
    }
}
