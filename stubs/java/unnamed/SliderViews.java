// Stand-in for Material 3's Slider, as a SeekBar (kept across passes, so a drag survives the
// recomposition it causes). onChange gets a Float in the range.
package unnamed;

import android.widget.SeekBar;

public final class SliderViews {
    private static final int STEPS = 1000;

    private SliderViews() {
    }

    public static void slider(float value, ValueAction onChange, UiModifier modifier, boolean enabled,
            FloatRange range, Object steps, Object colors, Composer composer, int changed) {
        Object held = composer.rememberedValue();
        SeekBar bar;
        if (held instanceof SeekBar) {
            bar = (SeekBar) held;
        } else {
            bar = new SeekBar(composer.context);
            bar.setMax(STEPS);
            composer.updateRememberedValue(bar);
        }
        float span = range.endInclusive - range.start;
        bar.setOnSeekBarChangeListener(null);
        // Progress snaps to 1000 positions (range 0..2, value 0.5 gives 250), unlike Material 3's
        // continuous slider; steps and colors are ignored here.
        bar.setProgress(Math.round((value - range.start) / span * STEPS));
        bar.setEnabled(enabled);
        composer.emit(bar);
        Modifiers.apply(bar, new FillModifier(modifier, true, false));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) onChange.invoke(range.start + span * progress / STEPS);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
