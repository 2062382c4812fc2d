/*
 * Applies one touch-control setting to the layout that was shown when the listener was built, and
 * stores the result through viewModel.setVideoPresentation. Each kind fills one argument of
 * TouchLayout.copy and clears that argument's bit in a five-bit mask: 0x0F clears 16 (vibrate),
 * 0x17 clears 8 (enabled), 0x1D clears 2 (opacity) and 0x1B clears 4 (size).
 */
package unnamed;

/**
 * A touch-section listener: copies the shown layout with one value changed and stores it. Kind 0
 * vibrate on press, 1 controls enabled, 2 opacity, 3 size of all buttons.
 */
public final class TouchLayoutAction implements ValueAction {
    public final GameLibraryViewModel viewModel;
    public final TouchLayout layout;
    public final int kind;

    public TouchLayoutAction(GameLibraryViewModel viewModel, TouchLayout layout, int kind) {
        this.viewModel = viewModel;
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        TouchLayout layout = this.layout;
        TouchLayout changed;
        switch (kind) {
            case 0:
                changed = TouchLayout.copy(layout, null, 0f, 0f, false, (Boolean) value, 0x0F);
                break;
            case 1:
                changed = TouchLayout.copy(layout, null, 0f, 0f, (Boolean) value, false, 0x17);
                break;
            case 2:
                // A slider value may arrive as any Number and is narrowed to float.
                changed = TouchLayout.copy(layout, null, ((Number) value).floatValue(), 0f, false, false, 0x1D);
                break;
            // Any kind other than 0-2 is treated as the size of all buttons.
            default:
                changed = TouchLayout.copy(layout, null, 0f, ((Number) value).floatValue(), false, false, 0x1B);
                break;
        }
        viewModel.setVideoPresentation(changed);
        return kotlin.Unit.INSTANCE;
    }
}
