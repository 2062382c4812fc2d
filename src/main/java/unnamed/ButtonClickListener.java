package unnamed;

import android.view.View;

/** A pause-menu button (kind 0): runs its action on click. */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final EmptyTapListener action;

    public ButtonClickListener(int kind, EmptyTapListener action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke();
    }
}
