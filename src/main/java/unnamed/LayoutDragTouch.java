package unnamed;

public final class LayoutDragTouch extends TouchPointer {
    public final ButtonId button;
    /** Finger offset from the control's centre when the drag started. */
    public final float offsetX;
    public final float offsetY;

    public LayoutDragTouch(ButtonId button, float offsetX, float offsetY) {
        this.button = button;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
