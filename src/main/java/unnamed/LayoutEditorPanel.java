/*
 * Builds a dark, rounded, vertical floating panel for editing a button layout held by a
 * PadEditorView. The constructor stacks a title, a selection label, a size slider and visibility
 * box for the selected button, global scale and opacity sliders, a vibration box and two action
 * buttons. Each control is wired to a PanelValueListener, CheckedListener, ResetListener or
 * ClickListener tagged with an index. The panel then subscribes to the store's selection events,
 * and updateSelection decides which per-button controls are enabled.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public final class LayoutEditorPanel extends LinearLayout {
    public final PadEditorView layoutStore;
    public final ValueAction selectListener;
    /**
     * Screen density factor; each size in this file is a dp value times this, e.g. 14 dp at
     * density 2.0 gives 28 px.
     */
    public final float density;
    public final TextView infoLabel;
    public final SeekBar sizeSlider;
    public final CheckBox visibleCheckBox;

    public LayoutEditorPanel(Context context, PadEditorView layoutStore, ValueAction selectListener) {
        super(context);
        // Throws NullPointerException early when layoutStore is null, before any view is built.
        layoutStore.getClass();
        this.layoutStore = layoutStore;
        this.selectListener = selectListener;

        this.density = getResources().getDisplayMetrics().density;
        this.infoLabel = new TextView(context);
        this.sizeSlider = new SeekBar(context);
        this.visibleCheckBox = new CheckBox(context);

        setOrientation(VERTICAL);
        int pad = (int) (14 * density);
        int padV = (int) (10 * density);
        setPadding(pad, padV, pad, padV);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.argb(225, 16, 20, 34));
        background.setCornerRadius(16 * density);
        setBackground(background);
        setElevation(8 * density);

        addView(createLabel("Edit tata letak — seret tombol untuk memindahkan, ketuk untuk memilih", 13f, true));

        infoLabel.setTextColor(Color.rgb(255, 170, 90));
        infoLabel.setTextSize(13f);
        addView(infoLabel);

        SeekBar sizeSeekBar = sizeSlider;
        // Range 50..200 makes the bar span 0..150, with SeekBarListener given min 50. The initial
        // 100 matches a scale of 1.0 under updateSelection's mapping.
        addView(createSliderRow("Ukuran tombol terpilih", sizeSeekBar, 50, 200, 100, new PanelValueListener(this, 0)));
        visibleCheckBox.setText("Tampilkan tombol ini");
        visibleCheckBox.setTextColor(Color.WHITE);
        visibleCheckBox.setOnCheckedChangeListener(new CheckedListener(this, 0));
        addView(visibleCheckBox);

        SeekBar globalScaleSeek = new SeekBar(context);
        // Starts from the stored global scale as a percentage, e.g. 1.25 becomes 125, then
        // createSliderRow clamps it into 50..200.
        addView(createSliderRow("Ukuran semua tombol", globalScaleSeek, 50, 200, (int) (layoutStore.getLayout().globalScale * 100), new PanelValueListener(this, 1)));

        SeekBar opacitySeek = new SeekBar(context);
        // Opacity is shown as 10..100 percent, so a stored 0.05 gives 5 and clamps to the minimum
        // 10.
        addView(createSliderRow("Transparansi", opacitySeek, 10, 100, (int) (layoutStore.getLayout().opacity * 100), new PanelValueListener(this, 2)));

        CheckBox vibrateCheck = new CheckBox(context);
        vibrateCheck.setText("Getar saat tombol ditekan");
        vibrateCheck.setTextColor(Color.WHITE);
        vibrateCheck.setChecked(layoutStore.getLayout().hapticFeedback);
        vibrateCheck.setOnCheckedChangeListener(new CheckedListener(this, 1));
        addView(vibrateCheck);

        LinearLayout buttonsRow = new LinearLayout(context);
        buttonsRow.setOrientation(HORIZONTAL);
        buttonsRow.setGravity(Gravity.END);

        Button resetButton = new Button(context);
        resetButton.setText("Reset");
        resetButton.setOnClickListener(new ResetListener(this, globalScaleSeek, opacitySeek));
        buttonsRow.addView(resetButton);

        Button doneButton = new Button(context);
        doneButton.setText("Selesai");
        doneButton.setOnClickListener(new ClickListener(1, this));
        buttonsRow.addView(doneButton);

        addView(buttonsRow);

        // The explicit updateSelection(null) after subscribing puts the panel in its no-selection
        // state, with the per-button controls disabled.
        layoutStore.setOnSelect(new PanelValueListener(this, 3));
        updateSelection(null);
    }

    /**
     * With null it shows placeholder text and disables the per-button controls. Otherwise it reads
     * the placement from the layout and uses the gamepad button's label, falling back to
     * selection.name(). Scale maps to progress, e.g. scale 1.5 gives 150 - 50 = 100.
     */
    public final void updateSelection(ButtonId selection) {
        if (selection == null) {
            infoLabel.setText("Belum ada tombol dipilih");
            sizeSlider.setEnabled(false);
            visibleCheckBox.setEnabled(false);
            return;
        }
        ButtonPosition position = layoutStore.getLayout().getPlacement(selection);
        GamepadButton buttonKey = selection.gamepadButton;
        String label;
        if (buttonKey == null || (label = buttonKey.label) == null) {
            label = selection.name();
        }
        infoLabel.setText("Dipilih: " + label);
        sizeSlider.setEnabled(true);
        visibleCheckBox.setEnabled(true);
        sizeSlider.setProgress((int) (position.scale * 100) - 50);
        visibleCheckBox.setChecked(position.visible);
    }

    /**
     * Lays out a fixed 150 dp title beside a seek bar that fills the rest. Progress is offset by
     * min: with min 50, max 200 and initial 240, the bar max is 150 and the progress clamps to
     * 150.
     */
    public final LinearLayout createSliderRow(String title, SeekBar seekBar, int min, int max, int initial, ValueAction action) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        TextView label = createLabel(title, 12f, false);
        LayoutParams labelParams = new LayoutParams((int) (150 * density), LayoutParams.WRAP_CONTENT);
        row.addView(label, labelParams);

        seekBar.setMax(max - min);
        seekBar.setProgress(MathUtil.clampInt(initial - min, 0, max - min));
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(action, min));
        LayoutParams seekParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        row.addView(seekBar, seekParams);
        return row;
    }

    /**
     * Bold keeps the label's current typeface family and only adds the bold style.
     */
    public final TextView createLabel(String text, float size, boolean bold) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(size);
        textView.setTextColor(Color.WHITE);
        if (bold) {
            Typeface typeface = textView.getTypeface();
            textView.setTypeface(typeface, Typeface.BOLD);
        }
        return textView;
    }
}
