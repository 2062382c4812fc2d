package com.milalia.naruto5.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;

import org.robolectric.RuntimeEnvironment;

import com.milalia.naruto5.emu.EmulationActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ButtonId;
import unnamed.ButtonPosition;
import unnamed.LayoutEditorPanel;
import unnamed.MultiRoleHolder;
import unnamed.PadEditorView;
import unnamed.TouchLayout;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h360dp-land")
public class LayoutEditorActivityTest {

    static void find(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), type, out);
    }

    static <T extends View> List<T> all(LayoutEditorActivity a, Class<T> type) {
        List<View> out = new ArrayList<>();
        find(a.getWindow().getDecorView(), type, out);
        return (List<T>) (List<?>) out;
    }

    static void touch(PadEditorView pad, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        pad.dispatchTouchEvent(e);
        e.recycle();
    }

    static float[] centre(PadEditorView pad, ButtonId id) {
        ButtonPosition p = pad.getLayout().getPlacement(id);
        return new float[] {p.x * pad.getWidth(), p.y * pad.getHeight()};
    }

    static Button button(LayoutEditorActivity a, String text) {
        for (Button b : all(a, Button.class)) if (text.contentEquals(b.getText())) return b;
        throw new AssertionError(text);
    }

    @Test
    public void editedLayoutIsSavedAndShownByANewEditorAndANewGame() {
        LayoutEditorActivity editor = Robolectric.buildActivity(LayoutEditorActivity.class).setup().get();
        PadEditorView pad = all(editor, PadEditorView.class).get(0);
        LayoutEditorPanel panel = all(editor, LayoutEditorPanel.class).get(0);
        assertTrue(pad.getWidth() > 0);

        // Drag the cross button to the middle of the screen.
        float[] c = centre(pad, ButtonId.CROSS);
        touch(pad, MotionEvent.ACTION_DOWN, c[0], c[1]);
        touch(pad, MotionEvent.ACTION_MOVE, pad.getWidth() * 0.5f, pad.getHeight() * 0.5f);
        touch(pad, MotionEvent.ACTION_UP, pad.getWidth() * 0.5f, pad.getHeight() * 0.5f);
        assertEquals(ButtonId.CROSS, pad.getSelected());
        // Its size slider (50..200 %): 150 %.
        panel.sizeSlider.setProgress(100);
        // All buttons 120 %, opacity 80 %.
        List<SeekBar> bars = all(editor, SeekBar.class);
        bars.get(1).setProgress(70);
        bars.get(2).setProgress(70);
        // Select L2 and hide it.
        c = centre(pad, ButtonId.L2);
        touch(pad, MotionEvent.ACTION_DOWN, c[0], c[1]);
        touch(pad, MotionEvent.ACTION_UP, c[0], c[1]);
        panel.visibleCheckBox.setChecked(false);

        TouchLayout edited = pad.getLayout();
        ButtonPosition cross = edited.getPlacement(ButtonId.CROSS);
        assertEquals(0.5f, cross.x, 0.001f);
        assertEquals(1.5f, cross.scale, 0.001f);
        assertEquals(1.2f, edited.globalScale, 0.001f);
        assertEquals(0.8f, edited.opacity, 0.001f);
        assertFalse(edited.getPlacement(ButtonId.L2).visible);

        button(editor, "Selesai").performClick();
        assertTrue(editor.isFinishing());

        LayoutEditorActivity again = Robolectric.buildActivity(LayoutEditorActivity.class).setup().get();
        assertEquals(edited, all(again, PadEditorView.class).get(0).getLayout());

        Intent play = new Intent(RuntimeEnvironment.getApplication(), EmulationActivity.class)
                .putExtra("path", new File(editor.getFilesDir(), "none.iso").getPath());
        EmulationActivity game = Robolectric.buildActivity(EmulationActivity.class, play).setup().get();
        assertEquals(edited, game.touchControls.getLayout());
    }

    @Test
    public void resetReturnsToTheDefaults() {
        new MultiRoleHolder(RuntimeEnvironment.getApplication(), 1)
                .saveSettings(TouchLayout.copy(new TouchLayout(), null, 0.3f, 1.8f, false, false, 25));
        LayoutEditorActivity editor = Robolectric.buildActivity(LayoutEditorActivity.class).setup().get();
        PadEditorView pad = all(editor, PadEditorView.class).get(0);
        assertNotEquals(new TouchLayout(), pad.getLayout());

        button(editor, "Reset").performClick();

        assertEquals(new TouchLayout(), pad.getLayout());
        List<SeekBar> bars = all(editor, SeekBar.class);
        assertEquals(50, bars.get(1).getProgress());
        assertEquals(45, bars.get(2).getProgress());
    }
}
