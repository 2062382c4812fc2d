package com.milalia.naruto5.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Issue 10: the launcher frame, its tabs, the wide rail and the tab kept across recreation. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String[] TABS = {"Beranda", "Grafis", "Kontrol", "Save", "Log", "Info"};

    /** A text each page shows, by tab. */
    private static final String[] PAGE_TEXTS = {"PLAY", "Aspect ratio", "Aktifkan kontrol layar", "Save",
            "Muat ulang", "Perbedaan: emulasi"};

    @Test
    public void opensWithTabItemsAndEachTabShowsItsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        for (String tab : TABS) assertNotNull(tab, find(activity, tab));
        for (int i = TABS.length - 1; i >= 0; i--) {
            find(activity, TABS[i]).performClick();
            idle();
            assertTrue(TABS[i], ((View) find(activity, TABS[i]).getParent()).isSelected());
            String tab = TABS[i];
            String pageText = PAGE_TEXTS[i];
            assertTrue(pageText, texts(activity).stream().anyMatch(t -> t.contains(pageText) && !t.equals(tab)));
        }
    }

    @Test
    public void narrowScreenHasBottomBar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(LinearLayout.HORIZONTAL, itemsParent(activity).getOrientation());
    }

    @Test
    @Config(qualifiers = "w800dp-h480dp")
    public void wideScreenHasRail() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(LinearLayout.VERTICAL, itemsParent(activity).getOrientation());
    }

    @Test
    public void recreationKeepsTheTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        find(controller.get(), "Kontrol").performClick();
        idle();
        controller.recreate();
        idle();
        assertTrue(((View) find(controller.get(), "Kontrol").getParent()).isSelected());
        assertTrue(!((View) find(controller.get(), "Beranda").getParent()).isSelected());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LinearLayout itemsParent(MainActivity activity) {
        return (LinearLayout) find(activity, "Beranda").getParent().getParent();
    }

    private static TextView find(MainActivity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static java.util.List<String> texts(MainActivity activity) {
        java.util.List<String> out = new java.util.ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, java.util.List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
