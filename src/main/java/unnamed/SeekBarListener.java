/*
 * Forwards a SeekBar's progress, shifted by min, to a ValueAction; with min 1, progress 4 passes
 * 5.
 */
package unnamed;

import android.widget.SeekBar;

/** Passes a slider's value (progress plus the slider's minimum) to an action. */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ValueAction action;
    public final int min;

    public SeekBarListener(ValueAction action, int min) {
        this.action = action;
        this.min = min;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so progress changes made in code also reach the action.
        action.invoke(progress + min);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
