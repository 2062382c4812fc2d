/*
 * Drives MainActivity under Robolectric and finds each tab by its label text through
 * LauncherScreen. The first test checks that all six labels show, that clicking one marks the
 * label's parent as selected, and that a text from that tab's page appears. The second test
 * recreates the activity under a wide qualifier and checks that the container of the tab items
 * turns from horizontal to vertical while the chosen tab stays selected.
 */
package com.milalia.naruto5.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static unnamed.LauncherScreen.find;
import static unnamed.LauncherScreen.idle;
import static unnamed.LauncherScreen.texts;

import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Issue 10: the launcher frame, its tabs, the wide rail and the tab kept across recreation. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * TABS and PAGE_TEXTS are matched by index, so a new tab needs its page text at the same
     * position.
     */
    private static final String[] TABS = {"Beranda", "Grafis", "Kontrol", "Save", "Log", "Info"};

    /** A text each page shows, by tab. */
    private static final String[] PAGE_TEXTS = {"PLAY", "Aspect ratio", "Aktifkan kontrol layar", "Save",
            "Muat ulang", "Perbedaan: emulasi"};

    @Test
    public void opensWithTabItemsAndEachTabShowsItsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        for (String tab : TABS) assertNotNull(tab, find(activity, tab));
        // Tabs are clicked from last to first, so the first click already moves away from the tab
        // selected at start.
        for (int i = TABS.length - 1; i >= 0; i--) {
            find(activity, TABS[i]).performClick();
            idle();
            assertTrue(TABS[i], ((View) find(activity, TABS[i]).getParent()).isSelected());
            String tab = TABS[i];
            String pageText = PAGE_TEXTS[i];
            // The page text must come from a view other than the tab label itself, because "Save"
            // is both a tab label and its page's text.
            assertTrue(pageText, texts(activity).stream().anyMatch(t -> t.contains(pageText) && !t.equals(tab)));
        }
    }

    /** Narrow: a bottom bar; turned to 800 dp wide: the rail, with the selected tab kept. */
    @Test
    public void turningToAWideScreenShowsTheRailAndKeepsTheTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertEquals(LinearLayout.HORIZONTAL, itemsParent(controller.get()).getOrientation());
        find(controller.get(), "Kontrol").performClick();
        idle();
        // The new qualifiers only take effect for views inflated afterwards, so recreate() builds
        // the activity again, as a rotation would.
        RuntimeEnvironment.setQualifiers("w800dp-h480dp");
        controller.recreate();
        idle();
        assertEquals(LinearLayout.VERTICAL, itemsParent(controller.get()).getOrientation());
        assertTrue(((View) find(controller.get(), "Kontrol").getParent()).isSelected());
        assertFalse(((View) find(controller.get(), "Beranda").getParent()).isSelected());
    }

    private static LinearLayout itemsParent(MainActivity activity) {
        // Label, then tab item, then the LinearLayout holding every item: its orientation tells
        // the bottom bar (horizontal) from the rail (vertical).
        return (LinearLayout) find(activity, "Beranda").getParent().getParent();
    }
}
