package unnamed;

import android.view.View;

/** "Selesai" in LayoutEditorPanel (kind 1): hands the edited layout to the panel's callback. */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final LayoutEditorPanel panel;

    public ClickListener(int kind, LayoutEditorPanel panel) {
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        panel.selectListener.invoke(panel.layoutStore.getLayout());
    }
}
