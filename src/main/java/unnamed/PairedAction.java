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

    /**
     * Both modes behave alike: first, then second, with the same value. An exception from first
     * skips second.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        ValueAction valueAction = this.second;
        ValueAction valueAction2 = this.first;
        switch (i) {
            case 0:
                valueAction2.invoke(obj);
                valueAction.invoke(obj);
                return unit;
            default:
                valueAction2.invoke(obj);
                valueAction.invoke(obj);
                return unit;
        }
    }
}
