/*
 * A TouchPointer that also records which pad control it belongs to.
 */
package unnamed;

public final class ButtonTouch extends TouchPointer {
    public final ButtonId button;

    public ButtonTouch(ButtonId button) {
        this.button = button;
    }
}
