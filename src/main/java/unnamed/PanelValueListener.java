/*
 * Turns slider and selection values from LayoutEditorPanel into new TouchLayout copies that are
 * set on the panel's PadEditorView. Slider values arrive as integer percents and are divided by
 * 100. place rebuilds the placement map to change a single control.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Slider and selection callbacks of LayoutEditorPanel. Kind 0: selected control's size, 1: size of
 * all controls, 2: opacity (all in percent); 3: a control was selected on the pad.
 */
public final class PanelValueListener implements ValueAction {
    public final LayoutEditorPanel panel;
    public final int kind;

    public PanelValueListener(LayoutEditorPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        PadEditorView pad = panel.layoutStore;
        TouchLayout layout = pad.getLayout();
        switch (kind) {
            case 0: {
                ButtonId selected = pad.getSelected();
                // Size changes only when a control is selected; for example, 120 becomes a scale
                // of 1.2 on a copy of its current placement.
                if (selected != null) {
                    place(pad, selected, ButtonPosition.copy(layout.getPlacement(selected), 0f, 0f, ((Integer) value) / 100f, false, 11));
                }
                break;
            }
            case 1:
                pad.setLayout(TouchLayout.copy(layout, null, 0f, ((Integer) value) / 100f, false, false, 27));
                break;
            case 2:
                pad.setLayout(TouchLayout.copy(layout, null, ((Integer) value) / 100f, 0f, false, false, 29));
                break;
            default:
                panel.updateSelection((ButtonId) value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Replaces one control's placement in the pad's layout. */
    public static void place(PadEditorView pad, ButtonId button, ButtonPosition position) {
        TouchLayout layout = pad.getLayout();
        // A fresh map, so the old layout's placements stay unchanged; put replaces the control's
        // entry, or adds one if it had none.
        Map placements = new LinkedHashMap(layout.placements);
        placements.put(button, position);
        pad.setLayout(TouchLayout.copy(layout, placements, 0f, 0f, false, false, 30));
    }
}
