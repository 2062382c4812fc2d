package unnamed;

public final class StickTouch extends TouchPointer {
    public final ButtonId button;
    /** Knob offset from the centre, each within -1..1. */
    public float x;
    public float y;

    public StickTouch(ButtonId button) {
        this.button = button;
    }
}
