/*
 * Applies a LayoutEditorPanel check box to the pad editor's layout: kind 0 sets the selected
 * control's visibility and kind 1 sets a layout-wide flag.
 */
package unnamed;

import android.widget.CompoundButton;

/** LayoutEditorPanel check boxes. Kind 0: show the selected control; 1: vibrate on press. */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final LayoutEditorPanel panel;
    public final int kind;

    public CheckedListener(LayoutEditorPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        PadEditorView pad = panel.layoutStore;
        TouchLayout layout = pad.getLayout();
        if (kind == 0) {
            ButtonId selected = pad.getSelected();
            if (selected != null) {
                // Mask 7 keeps x, y and scale, so only visible takes the checked value. With no
                // control selected, nothing changes.
                PanelValueListener.place(pad, selected, ButtonPosition.copy(layout.getPlacement(selected), 0f, 0f, 0f, checked, 7));
            }
        } else {
            // Builds a new layout from the current one with the checked value, then sets it on the
            // pad.
            pad.setLayout(TouchLayout.copy(layout, null, 0f, 0f, false, checked, 15));
        }
    }
}
