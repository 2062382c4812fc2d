package unnamed;

import android.view.View;
import android.widget.SeekBar;

/** "Reset" in LayoutEditorPanel: back to the default layout and slider positions. */
public final class ResetListener implements View.OnClickListener {
    public final LayoutEditorPanel panel;
    public final SeekBar globalScale;
    public final SeekBar opacity;

    public ResetListener(LayoutEditorPanel panel, SeekBar globalScale, SeekBar opacity) {
        this.panel = panel;
        this.globalScale = globalScale;
        this.opacity = opacity;
    }

    @Override
    public void onClick(View view) {
        panel.layoutStore.setLayout(new TouchLayout());
        // Progress is offset by each slider's minimum: 100 % - 50 and 55 % - 10.
        globalScale.setProgress(50);
        opacity.setProgress(45);
        panel.updateSelection(panel.layoutStore.getSelected());
    }
}
