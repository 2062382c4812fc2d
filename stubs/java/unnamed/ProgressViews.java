// Stand-in for Material 3's LinearProgressIndicator (indeterminate), as a platform ProgressBar.
package unnamed;

import android.widget.ProgressBar;

public final class ProgressViews {
    private ProgressViews() {
    }

    public static void linear(UiModifier modifier, Composer composer) {
        ProgressBar bar = new ProgressBar(composer.context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setIndeterminate(true);
        composer.emit(bar);
        // A null modifier fills the width; Material 3's indicator defaults to a fixed width.
        Modifiers.apply(bar, modifier != null ? modifier : SizeModifiers.fillWidth);
    }
}
