// Stand-in for Material 3's Switch, as a platform Switch; onChange gets the new Boolean.
package unnamed;

import android.widget.Switch;

public final class SwitchViews {
    private SwitchViews() {
    }

    public static void switchView(boolean checked, ValueAction onChange, boolean enabled, UiModifier modifier,
            Composer composer) {
        Switch view = new Switch(composer.context);
        view.setChecked(checked);
        view.setEnabled(enabled);
        view.setOnCheckedChangeListener((b, isChecked) -> onChange.invoke(isChecked));
        composer.emit(view);
        Modifiers.apply(view, modifier);
    }
}
