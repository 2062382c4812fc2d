package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Test helpers for the controls, saves and log pages: a button inside the row showing a text, the sliders. */
final class PageRows {
    private PageRows() {
    }

    /** Clicks the button labelled label in the row (nearest enclosing group) that shows rowText. */
    static void tapInRow(Activity activity, String rowText, String label) {
        List<View> texts = new ArrayList<>();
        find(activity.getWindow().getDecorView(), TextView.class, texts);
        for (View v : texts) {
            if (!((TextView) v).getText().toString().contains(rowText)) continue;
            for (View group = v; group.getParent() instanceof ViewGroup; ) {
                group = (View) group.getParent();
                List<View> inside = new ArrayList<>();
                find(group, TextView.class, inside);
                for (View button : inside) {
                    if (((TextView) button).getText().toString().equals(label)) {
                        while (!button.isClickable()) button = (View) button.getParent();
                        button.performClick();
                        LauncherScreen.idle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no " + label + " beside " + rowText + " in " + LauncherScreen.texts(activity));
    }

    static List<SeekBar> sliders(Activity activity) {
        List<View> out = new ArrayList<>();
        find(activity.getWindow().getDecorView(), SeekBar.class, out);
        List<SeekBar> bars = new ArrayList<>();
        for (View v : out) bars.add((SeekBar) v);
        return bars;
    }

    private static void find(View view, Class<?> type, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (type.isInstance(view)) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, out);
        }
    }
}
