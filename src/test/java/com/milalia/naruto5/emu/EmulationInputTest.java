/*
 * On a running game, checks that each input route reaches the pad state. The on-screen cross,
 * d-pad and left stick are checked through PadEditorView's press counts and active touches. A
 * gamepad key and a joystick axis are checked through gamepadInput.stateMap. A rumble call from
 * the core is checked at the phone's vibrator. A hardware key press is also expected to hide the
 * touch overlay.
 */
package com.milalia.naruto5.emu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LauncherScreen.touch;

import android.content.Context;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import kr.co.tordevex.pcsx2.NativeApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ButtonId;
import unnamed.CoreSupport;
import unnamed.GamepadButton;
import unnamed.PadEditorView;
import unnamed.StickTouch;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h360dp-land")
public class EmulationInputTest {

    @Before
    public void coreNotReady() {
        CoreSupport.initialized = false;
    }

    @Test
    public void touchesKeysSticksAndRumbleReachTheCore() throws Exception {
        EmulationActivity game = EmulationActivityTest.runningGame();
        PadEditorView pad = game.touchControls;
        assertEquals(View.VISIBLE, pad.getVisibility());
        // Touch offsets are scaled by the d-pad radius, so 0.8 r to the right stays inside the pad
        // and leans towards RIGHT.
        float r = pad.getButtonRadius(ButtonId.DPAD);

        // Cross: held while the finger is down.
        touch(pad, MotionEvent.ACTION_DOWN, ButtonId.CROSS, 0);
        assertEquals(1, pad.pressCounts.get(GamepadButton.CROSS));
        touch(pad, MotionEvent.ACTION_UP, ButtonId.CROSS, 0);
        // Releasing removes the entry instead of leaving a zero count.
        assertFalse(pad.pressCounts.containsKey(GamepadButton.CROSS));
        // D-pad: right of its centre presses RIGHT.
        touch(pad, MotionEvent.ACTION_DOWN, ButtonId.DPAD, 0.8f * r);
        assertEquals(1, pad.pressCounts.get(GamepadButton.RIGHT));
        touch(pad, MotionEvent.ACTION_UP, ButtonId.DPAD, 0.8f * r);
        // Left stick pushed fully right.
        touch(pad, MotionEvent.ACTION_DOWN, ButtonId.STICK_L, pad.getButtonRadius(ButtonId.STICK_L));
        // Only one finger is down, so the first active touch is the stick.
        StickTouch stick = (StickTouch) pad.activeTouches.values().iterator().next();
        // Touching a full stick radius to the right of its centre gives x = 1.
        assertEquals(1f, stick.x, 0.001f);
        touch(pad, MotionEvent.ACTION_UP, ButtonId.STICK_L, 0);

        // A mapped gamepad key (A = cross) is pressed at full value and hides the overlay.
        KeyEvent a = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A, 0, 0, 7, 0, 0,
                InputDevice.SOURCE_GAMEPAD);
        // Device 7 with SOURCE_GAMEPAD makes this read as a gamepad key, and dispatchKeyEvent
        // returns true when the key is consumed.
        assertTrue(game.dispatchKeyEvent(a));
        // A digital press is sent at the full value, 32767.
        assertEquals(32767, game.gamepadInput.stateMap.get(GamepadButton.CROSS));
        assertEquals(View.GONE, pad.getVisibility());

        // Left stick half right (past the dead zone) reaches the core scaled like the triggers,
        // and a D-pad direction held as a key stays held.
        assertTrue(game.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, 0, 0, 7, 0,
                0, InputDevice.SOURCE_GAMEPAD)));
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords()};
        // The test expects 0.56 on AXIS_X to reach the core as about 16384, half of 32767, within
        // 2.
        coords[0].setAxisValue(MotionEvent.AXIS_X, 0.56f);
        MotionEvent move = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, props, coords, 0, 0, 1f, 1f, 7, 0,
                InputDevice.SOURCE_JOYSTICK, 0);
        // The joystick event is consumed by the activity rather than passed on.
        assertTrue(game.dispatchGenericMotionEvent(move));
        assertEquals(16384, (Integer) game.gamepadInput.stateMap.get(GamepadButton.LS_RIGHT), 2);
        // The d-pad key pressed before the axis event is still held at full value.
        assertEquals(32767, game.gamepadInput.stateMap.get(GamepadButton.RIGHT));

        // A rumble call from the core vibrates the phone (no gamepad vibrator here).
        NativeApp.onPadRumble(0, 200, 0);
        // With no gamepad vibrator, the rumble goes to the default vibrator from VibratorManager,
        // which Robolectric's shadow reports as vibrating.
        Vibrator vibrator = ((VibratorManager) game.getSystemService(Context.VIBRATOR_MANAGER_SERVICE)).getDefaultVibrator();
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    @After
    public void stopVm() {
        NativeApp.shutdown();
    }
}
