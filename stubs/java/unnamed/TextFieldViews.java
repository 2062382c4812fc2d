// Stand-in for Material 3's single-line TextField / OutlinedTextField, as an EditText kept across
// passes (its focus and cursor survive recomposition). onChange gets the new String.
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class TextFieldViews {
    private TextFieldViews() {
    }

    static final class Field implements TextWatcher {
        EditText view;
        ValueAction onChange;
        boolean updating;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!updating) onChange.invoke(s.toString());
        }
    }

    public static void textField(String value, ValueAction onChange, String label, UiModifier modifier,
            Composer composer) {
        Object held = composer.rememberedValue();
        Field field;
        if (held instanceof Field) {
            field = (Field) held;
        } else {
            field = new Field();
            field.view = new EditText(composer.context);
            field.view.setSingleLine(true);
            field.view.addTextChangedListener(field);
            composer.updateRememberedValue(field);
        }
        field.onChange = onChange;
        String text = value == null ? "" : value;
        if (!text.equals(field.view.getText().toString())) {
            field.updating = true;
            field.view.setText(text);
            field.view.setSelection(text.length());
            field.updating = false;
        }
        // The label is a plain hint that disappears once text is typed, unlike Material 3's label,
        // which floats above the text.
        field.view.setHint(label);
        Palette palette = (Palette) composer.consume(ColorLocal.local);
        field.view.setTextColor(ColorUtil.toArgb(palette.onSurface));
        field.view.setHintTextColor(ColorUtil.toArgb(palette.mutedText));
        composer.emit(field.view);
        // A null modifier fills the width here, whereas Material 3's TextField keeps its default
        // minimum width.
        Modifiers.apply(field.view, modifier != null ? modifier : SizeModifiers.fillWidth);
    }
}
