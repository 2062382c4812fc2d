/*
 * Runs the Kontrol page end to end and reads every result back from a MultiRoleHolder opened on
 * the application, the store the page is expected to write. The single test runs in a fixed order:
 * touch toggles and sliders, the layout editor round trip, remapping a gamepad key, cancelling a
 * remap, then rumble and reset. Later steps depend on the state that earlier ones leave behind.
 * Taps, row buttons and waits all go through LauncherScreen, and key presses go through the press
 * helper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LauncherScreen.await;
import static unnamed.LauncherScreen.shows;
import static unnamed.LauncherScreen.tap;

import android.view.KeyEvent;
import android.widget.SeekBar;

import com.milalia.naruto5.ui.LayoutEditorActivity;
import com.milalia.naruto5.ui.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Issue 13: touch pad settings reach the emulator's prefs, the editor opens, gamepad keys are remapped. */
@RunWith(RobolectricTestRunner.class)
public class ControlsPageTest {

    @Test
    public void touchSettingsEditorAndGamepadMapping() throws Exception {
        // Opened on the same application as the activity, so the asserts can read back what the
        // page writes.
        MultiRoleHolder store = new MultiRoleHolder(RuntimeEnvironment.getApplication(), 1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        tap(activity, "Kontrol");

        // Toggled and slid here is what the emulator's pad loads from the prefs store.
        tap(activity, "Aktifkan kontrol layar");
        // Each switch is tapped once, and the asserts below expect both to be off afterwards.
        tap(activity, "Getar saat tombol ditekan");
        List<SeekBar> bars = LauncherScreen.views(activity, SeekBar.class);
        // Each visible slider gets one DPAD_RIGHT key, which a SeekBar turns into one step of its
        // key increment. The looper is idled after each key so the page's listener has written the
        // prefs before the next slider moves.
        for (SeekBar bar : bars) {
            bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
            LauncherScreen.idle();
        }
        TouchLayout pad = store.loadSettings();
        assertFalse(pad.enabled);
        assertFalse(pad.hapticFeedback);
        assertEquals(0.595f, pad.opacity, 0.01f);
        assertEquals(1.075f, pad.globalScale, 0.01f);
        assertTrue(shows(activity, "Transparansi: 59%"));

        // The editor opens; what it saves shows here on return.
        tap(activity, "Atur posisi & ukuran tombol");
        // Robolectric only records the started intent, so the test writes the editor's result
        // straight to the store instead of running the editor.
        assertEquals(LayoutEditorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The copy keeps pad's other fields, and its 1.5f is expected to show as "Ukuran semua
        // tombol: 150%".
        store.saveSettings(TouchLayout.copy(pad, null, 0f, 1.5f, false, false, 0x1B));
        // pause and resume stand for returning from the editor, and await polls until the page has
        // read the store again.
        controller.pause().resume();
        await(() -> shows(activity, "Ukuran semua tombol: 150%"));
        tap(activity, "Reset tata letak");
        // Reset is expected to store a default TouchLayout, compared through equals.
        assertEquals(new TouchLayout(), store.loadSettings());

        // Ubah + a key binds it to Cross, in place of the old key.
        LauncherScreen.tapInRow(activity, "✕", "Ubah");
        assertTrue(shows(activity, "Tekan tombol gamepad"));
        press(activity, KeyEvent.KEYCODE_BUTTON_C);
        GamepadConfig config = store.readGamepadConfig();
        assertEquals(GamepadButton.CROSS, config.keyMap.get(KeyEvent.KEYCODE_BUTTON_C));
        // BUTTON_A must no longer map to Cross, so binding a new key takes the button away from
        // the key it had before.
        assertNotEquals(GamepadButton.CROSS, config.keyMap.get(KeyEvent.KEYCODE_BUTTON_A));
        assertTrue(shows(activity, KeyEvent.keyCodeToString(KeyEvent.KEYCODE_BUTTON_C).replace("KEYCODE_", "")));

        // Batal stops waiting: the next key is not taken and Circle keeps its key.
        LauncherScreen.tapInRow(activity, "○", "Ubah");
        tap(activity, "Batal");
        // With no remap waiting, an unmapped key must not be consumed, so dispatchKeyEvent returns
        // false and nothing is stored.
        assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_Z)));
        assertEquals(GamepadButton.CIRCLE, store.readGamepadConfig().keyMap.get(KeyEvent.KEYCODE_BUTTON_B));

        tap(activity, "Getar (rumble)");
        assertFalse(store.readGamepadConfig().rumble);
        tap(activity, "Reset pemetaan gamepad");
        // Reset brings back both the default key map and rumble turned on.
        assertEquals(GamepadConfig.DEFAULT_MAP, store.readGamepadConfig().keyMap);
        assertTrue(store.readGamepadConfig().rumble);
    }

    /**
     * Sends a down and then an up, as a real button press does, and requires the activity to
     * report both as handled.
     */
    static void press(MainActivity activity, int keyCode) {
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode)));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode)));
        LauncherScreen.idle();
    }
}
